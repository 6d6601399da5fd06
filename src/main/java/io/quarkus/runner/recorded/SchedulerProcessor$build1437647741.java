/*
 * Builds the scheduler's description of five scheduled methods at startup and stores the resulting
 * scheduler context in the shared StartupContext. deploy names the step and hands an empty results
 * array to deploy_0. deploy_0 reads the quarkus.scheduler configuration mapping, creates a
 * SchedulerRecorder around it and collects one MutableScheduledMethod per scheduled method. Each
 * createXMethod fills in the declaring class, invoker class and method name, then attaches the
 * list built by its matching createXSchedules helper, which holds a single Scheduled annotation
 * literal. Any Throwable raised on the way, checked ones such as ClassNotFoundException included,
 * leaves deploy_0 through rethrow without being wrapped.
 */
package io.quarkus.runner.recorded;

/**
 * Implements StartupTask, whose deploy method receives the StartupContext that this task and the
 * other tasks in this document read and write by key.
 */
public class SchedulerProcessor$build1437647741 implements io.quarkus.runtime.StartupTask {
    public SchedulerProcessor$build1437647741() {
    }

    /**
     * Names the current build step on the context before deploy_0 does any work, then passes a
     * fresh empty array as the results argument.
     */
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SchedulerProcessor.build");
deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] results) {

        try {
            // Looks up the SchedulerConfig mapping under the quarkus.scheduler prefix. The cast is
            // needed because getConfigMapping belongs to SmallRyeConfig, not to the MicroProfile
            // Config interface, and the cast throws ClassCastException if the active Config is
            // another implementation.
            java.lang.Object config = 
                    ((io.smallrye.config.SmallRyeConfig)
                        org.eclipse.microprofile.config.ConfigProvider.getConfig()
                    ).getConfigMapping(
                            io.quarkus.scheduler.runtime.SchedulerConfig.class
                            ,
                            "quarkus.scheduler");
            
            // The mapping was held as Object, so it is cast back to SchedulerConfig for the
            // recorder's constructor.
            io.quarkus.scheduler.runtime.SchedulerRecorder schedulerRecorder = 
                  new io.quarkus.scheduler.runtime.SchedulerRecorder(
                      (io.quarkus.scheduler.runtime.SchedulerConfig) config
                  );
            java.util.List schedules;
            {
                // Initial capacity 5 matches the five methods added below, so the list never
                // grows. The add order here is the order of the list handed to createContext.
                java.util.ArrayList methods = new java.util.ArrayList(5);
                // Each create call returns a new MutableScheduledMethod with its schedules already
                // attached, so every element added to the list is fully populated.
                io.quarkus.scheduler.common.runtime.MutableScheduledMethod flushNotifications = createFlushNotificationsMethod(); methods.add(flushNotifications);
                io.quarkus.scheduler.common.runtime.MutableScheduledMethod pollEmails = createPollEmailsMethod(); methods.add(pollEmails);
                io.quarkus.scheduler.common.runtime.MutableScheduledMethod sendDueTodayReminders = createSendDueTodayRemindersMethod(); methods.add(sendDueTodayReminders);
                io.quarkus.scheduler.common.runtime.MutableScheduledMethod extractPdfText = createExtractPdfTextMethod(); methods.add(extractPdfText);
                io.quarkus.scheduler.common.runtime.MutableScheduledMethod uploadNewBackups = createUploadNewBackupsMethod(); methods.add(uploadNewBackups);
                schedules = methods;
            }
            // createContext receives the five-entry list together with false and "SIMPLE" as
            // given, and its result is stored under proxykey163 so it can be read back from the
            // same StartupContext by that key. The catch sends any Throwable out through rethrow.
            context.putValue("proxykey163", schedulerRecorder.createContext(schedules, false, "SIMPLE"));} catch (Throwable e) {throw rethrow(e);}
    }
    

     /**
      * Returns a new empty array on every call; deploy passes it to deploy_0 as results.
      */
     public Object[] $quarkus$createArray() {
         return new Object[] {};
     }
     
    
         /**
          * Describes flushNotifications on EmailFetchScheduler. Only class and method names are
          * stored here, not Class objects, so nothing about the invoker is loaded at this point.
          */
         private io.quarkus.scheduler.common.runtime.MutableScheduledMethod createFlushNotificationsMethod() throws Throwable {
             io.quarkus.scheduler.common.runtime.MutableScheduledMethod method = new io.quarkus.scheduler.common.runtime.MutableScheduledMethod();
             
         method.setDeclaringClassName("no.telvatro.scheduler.EmailFetchScheduler");
         method.setInvokerClassName("no.telvatro.scheduler.EmailFetchScheduler_ScheduledInvoker_flushNotifications_4d2690c811f8ca3fd9b3b1088303963631007ce0");
         method.setMethodName("flushNotifications");
         java.util.List schedules = createFlushNotificationsSchedules();
         method.setSchedules(schedules);  return method;
     }
     
     /**
      * Builds the one-element schedule list for flushNotifications. Unlike the other four helpers,
      * it leaves the second argument empty and puts "5m" in the sixth position, where the others
      * pass an empty string.
      */
     private java.util.List createFlushNotificationsSchedules() throws Throwable {
         java.util.ArrayList schedules = new java.util.ArrayList(1);
         // SKIP, MINUTES, the Never class, the delay of 0 and the two angle-bracket strings are
         // the same in all five helpers; only the other string arguments differ between them.
         io.quarkus.scheduler.Scheduled.ConcurrentExecution execution = io.quarkus.scheduler.Scheduled.ConcurrentExecution.SKIP;
         // Held as Object and cast to TimeUnit at the constructor call.
         java.lang.Object unit = java.util.concurrent.TimeUnit.MINUTES;
         java.lang.ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
         // Loads Scheduled$Never by its binary name through the thread's context class loader.
         // Passing false loads the class without running its static initializers. A missing class
         // raises ClassNotFoundException, which is why the helper declares throws Throwable.
         java.lang.Class neverClass = java.lang.Class.forName((java.lang.String) "io.quarkus.scheduler.Scheduled$Never", false, (java.lang.ClassLoader) classLoader);
         // The arguments are matched to the constructor by position. Swapping two of the many
         // String arguments still compiles but changes the schedule, so edits must keep each value
         // in its slot.
         java.lang.annotation.Annotation literal = new io.quarkus.scheduler.Scheduled_Proxy_AnnotationLiteral((io.quarkus.scheduler.Scheduled.ConcurrentExecution) execution, (java.lang.String) "", (long) 0, (java.util.concurrent.TimeUnit) unit, (java.lang.String) "", (java.lang.String) "5m", (java.lang.String) "<<auto>>", (java.lang.String) "", (java.lang.String) "", (java.lang.String) "", (java.lang.Class) neverClass, (java.lang.String) "<<default timezone>>");
         schedules.add(literal);
         return schedules;
     }
    
         /**
          * Same shape as createFlushNotificationsMethod, for pollEmails, which is also declared on
          * EmailFetchScheduler. Three of the five entries share that declaring class.
          */
         private io.quarkus.scheduler.common.runtime.MutableScheduledMethod createPollEmailsMethod() throws Throwable {
             io.quarkus.scheduler.common.runtime.MutableScheduledMethod method = new io.quarkus.scheduler.common.runtime.MutableScheduledMethod();
             
         method.setDeclaringClassName("no.telvatro.scheduler.EmailFetchScheduler");
         method.setInvokerClassName("no.telvatro.scheduler.EmailFetchScheduler_ScheduledInvoker_pollEmails_15aa4f1c8fbe49e513f4eeddeb0c525ebf3172a7");
         method.setMethodName("pollEmails");
         java.util.List schedules = createPollEmailsSchedules();
         method.setSchedules(schedules);  return method;
     }
     
     /**
      * pollEmails takes its timing from the braced text {mail.poll-interval} in the second
      * position, not from a fixed value in the sixth.
      */
     private java.util.List createPollEmailsSchedules() throws Throwable {
         java.util.ArrayList schedules = new java.util.ArrayList(1);
         io.quarkus.scheduler.Scheduled.ConcurrentExecution execution = io.quarkus.scheduler.Scheduled.ConcurrentExecution.SKIP;
         java.lang.Object unit = java.util.concurrent.TimeUnit.MINUTES;
         java.lang.ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
         java.lang.Class neverClass = java.lang.Class.forName((java.lang.String) "io.quarkus.scheduler.Scheduled$Never", false, (java.lang.ClassLoader) classLoader);
         java.lang.annotation.Annotation literal = new io.quarkus.scheduler.Scheduled_Proxy_AnnotationLiteral((io.quarkus.scheduler.Scheduled.ConcurrentExecution) execution, (java.lang.String) "{mail.poll-interval}", (long) 0, (java.util.concurrent.TimeUnit) unit, (java.lang.String) "", (java.lang.String) "", (java.lang.String) "<<auto>>", (java.lang.String) "", (java.lang.String) "", (java.lang.String) "", (java.lang.Class) neverClass, (java.lang.String) "<<default timezone>>");
         schedules.add(literal);
         return schedules;
     }
    
         /**
          * sendDueTodayReminders is the third EmailFetchScheduler entry; only the method name,
          * invoker class and schedules differ from the two before it.
          */
         private io.quarkus.scheduler.common.runtime.MutableScheduledMethod createSendDueTodayRemindersMethod() throws Throwable {
             io.quarkus.scheduler.common.runtime.MutableScheduledMethod method = new io.quarkus.scheduler.common.runtime.MutableScheduledMethod();
             
         method.setDeclaringClassName("no.telvatro.scheduler.EmailFetchScheduler");
         method.setInvokerClassName("no.telvatro.scheduler.EmailFetchScheduler_ScheduledInvoker_sendDueTodayReminders_77eb01cdd4f383bd8761f7b8cb203b095d5a1483");
         method.setMethodName("sendDueTodayReminders");
         java.util.List schedules = createSendDueTodayRemindersSchedules();
         method.setSchedules(schedules);  return method;
     }
     
     /**
      * Identical to createPollEmailsSchedules except for the braced text {due-date.reminder-cron}
      * in the second position.
      */
     private java.util.List createSendDueTodayRemindersSchedules() throws Throwable {
         java.util.ArrayList schedules = new java.util.ArrayList(1);
         io.quarkus.scheduler.Scheduled.ConcurrentExecution execution = io.quarkus.scheduler.Scheduled.ConcurrentExecution.SKIP;
         java.lang.Object unit = java.util.concurrent.TimeUnit.MINUTES;
         java.lang.ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
         java.lang.Class neverClass = java.lang.Class.forName((java.lang.String) "io.quarkus.scheduler.Scheduled$Never", false, (java.lang.ClassLoader) classLoader);
         java.lang.annotation.Annotation literal = new io.quarkus.scheduler.Scheduled_Proxy_AnnotationLiteral((io.quarkus.scheduler.Scheduled.ConcurrentExecution) execution, (java.lang.String) "{due-date.reminder-cron}", (long) 0, (java.util.concurrent.TimeUnit) unit, (java.lang.String) "", (java.lang.String) "", (java.lang.String) "<<auto>>", (java.lang.String) "", (java.lang.String) "", (java.lang.String) "", (java.lang.Class) neverClass, (java.lang.String) "<<default timezone>>");
         schedules.add(literal);
         return schedules;
     }
    
         /**
          * extractPdfText is declared on PdfExtractionScheduler, the first entry with a different
          * declaring class.
          */
         private io.quarkus.scheduler.common.runtime.MutableScheduledMethod createExtractPdfTextMethod() throws Throwable {
             io.quarkus.scheduler.common.runtime.MutableScheduledMethod method = new io.quarkus.scheduler.common.runtime.MutableScheduledMethod();
             
         method.setDeclaringClassName("no.telvatro.scheduler.PdfExtractionScheduler");
         method.setInvokerClassName("no.telvatro.scheduler.PdfExtractionScheduler_ScheduledInvoker_extractPdfText_29df745a969a496c06c82c7e37e4de3b6a0fb86c");
         method.setMethodName("extractPdfText");
         java.util.List schedules = createExtractPdfTextSchedules();
         method.setSchedules(schedules);  return method;
     }
     
     private java.util.List createExtractPdfTextSchedules() throws Throwable {
         java.util.ArrayList schedules = new java.util.ArrayList(1);
         io.quarkus.scheduler.Scheduled.ConcurrentExecution execution = io.quarkus.scheduler.Scheduled.ConcurrentExecution.SKIP;
         java.lang.Object unit = java.util.concurrent.TimeUnit.MINUTES;
         java.lang.ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
         java.lang.Class neverClass = java.lang.Class.forName((java.lang.String) "io.quarkus.scheduler.Scheduled$Never", false, (java.lang.ClassLoader) classLoader);
         // The braced text here carries a colon followed by a six-field value,
         // {pdf.extraction.cron:0 * * * * ?}. It is passed as one string; nothing in this helper
         // splits it.
         java.lang.annotation.Annotation literal = new io.quarkus.scheduler.Scheduled_Proxy_AnnotationLiteral((io.quarkus.scheduler.Scheduled.ConcurrentExecution) execution, (java.lang.String) "{pdf.extraction.cron:0 * * * * ?}", (long) 0, (java.util.concurrent.TimeUnit) unit, (java.lang.String) "", (java.lang.String) "", (java.lang.String) "<<auto>>", (java.lang.String) "", (java.lang.String) "", (java.lang.String) "", (java.lang.Class) neverClass, (java.lang.String) "<<default timezone>>");
         schedules.add(literal);
         return schedules;
     }
    
         /**
          * uploadNewBackups is the only entry from its declaring class and the last one added to
          * the list.
          */
         private io.quarkus.scheduler.common.runtime.MutableScheduledMethod createUploadNewBackupsMethod() throws Throwable {
             io.quarkus.scheduler.common.runtime.MutableScheduledMethod method = new io.quarkus.scheduler.common.runtime.MutableScheduledMethod();
             
         method.setDeclaringClassName("no.telvatro.scheduler.DriveBackupScheduler");
         method.setInvokerClassName("no.telvatro.scheduler.DriveBackupScheduler_ScheduledInvoker_uploadNewBackups_4b22016319c1779590ecc2b754521ed8d2aecc33");
         method.setMethodName("uploadNewBackups");
         java.util.List schedules = createUploadNewBackupsSchedules();
         method.setSchedules(schedules);  return method;
     }
     
     private java.util.List createUploadNewBackupsSchedules() throws Throwable {
         java.util.ArrayList schedules = new java.util.ArrayList(1);
         io.quarkus.scheduler.Scheduled.ConcurrentExecution execution = io.quarkus.scheduler.Scheduled.ConcurrentExecution.SKIP;
         java.lang.Object unit = java.util.concurrent.TimeUnit.MINUTES;
         java.lang.ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
         java.lang.Class neverClass = java.lang.Class.forName((java.lang.String) "io.quarkus.scheduler.Scheduled$Never", false, (java.lang.ClassLoader) classLoader);
         // This is the only helper that fills the ninth argument, with "drive-backup". Its second
         // argument also uses the colon form, {drive.backup.cron:0 0 * * * ?}.
         java.lang.annotation.Annotation literal = new io.quarkus.scheduler.Scheduled_Proxy_AnnotationLiteral((io.quarkus.scheduler.Scheduled.ConcurrentExecution) execution, (java.lang.String) "{drive.backup.cron:0 0 * * * ?}", (long) 0, (java.util.concurrent.TimeUnit) unit, (java.lang.String) "", (java.lang.String) "", (java.lang.String) "<<auto>>", (java.lang.String) "", (java.lang.String) "drive-backup", (java.lang.String) "", (java.lang.Class) neverClass, (java.lang.String) "<<default timezone>>");
         schedules.add(literal);
         return schedules;
     }
    


 /**
  * Declared to return RuntimeException so that callers can write throw rethrow(e) and satisfy the
  * definite-return rules, but it never returns normally. T is inferred as RuntimeException at the
  * call site, so a checked Throwable passes out of deploy_0 unchanged and needs no throws clause.
  * The cast to T is erased and performs no check.
  */
 private static<T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
     //we know it is throwable, but the compiler does not
     throw (T)x;
 }
}
