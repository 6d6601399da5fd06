/*
 * Stands in for a MailOAuth2TokenEntity without holding its data. Its getters and setters, the
 * Panache persist, delete and isPersistent calls, the $$_hibernate_read_ and write_ accessors, and
 * equals, hashCode and toString each hand ProxyConfiguration.InterceptorDispatcher three things: a
 * reflective Method handle resolved once in the static block, the call's arguments and a fallback
 * value. What actually runs is left to the interceptor kept in one instance field, which is set
 * through $$_hibernate_set_interceptor. The ManagedEntity and dirty-tracking methods are the
 * exception and act on this object's inherited state. Every caught Throwable leaves through
 * rethrow unchanged.
 */
package no.telvatro.entity;

import io.quarkus.hibernate.orm.panache.PanacheEntityBase;

import java.lang.reflect.Method;
import java.time.OffsetDateTime;

import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class MailOAuth2TokenEntity$HibernateProxy extends MailOAuth2TokenEntity implements HibernateProxy, ProxyConfiguration {
   /**
    * Written only by $$_hibernate_set_interceptor and read by each dispatched method at call time,
    * so a new proxy passes null here until that setter runs.
    */
   private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
   /**
    * All these handles are resolved once when the class initializes and are shared by every proxy;
    * each one tells the interceptor which method was called. The declaring class differs: persist,
    * persistAndFlush, delete and isPersistent come from PanacheEntityBase, equals, hashCode,
    * toString and clone from Object, writeReplace and getHibernateLazyInitializer from
    * HibernateProxy, and the rest from MailOAuth2TokenEntity.
    */
   private static final Method getTokenExpiryMethod;
   private static final Method persistMethod;
   private static final Method getUserEmailMethod;
   private static final Method writeRefreshTokenMethod;
   private static final Method readTokenExpiryMethod;
   private static final Method setUpdatedAtMethod;
   private static final Method readRefreshTokenMethod;
   private static final Method hashCodeMethod;
   private static final Method readUpdatedAtMethod;
   private static final Method getUpdatedAtMethod;
   private static final Method isPersistentMethod;
   private static final Method toStringMethod;
   private static final Method writeUserEmailMethod;
   private static final Method persistAndFlushMethod;
   private static final Method setRefreshTokenMethod;
   private static final Method writeReplaceMethod;
   private static final Method getRefreshTokenMethod;
   private static final Method readAccessTokenMethod;
   private static final Method setTokenExpiryMethod;
   private static final Method getHibernateLazyInitializerMethod;
   private static final Method getAccessTokenMethod;
   private static final Method setSingletonMethod;
   private static final Method setUserEmailMethod;
   private static final Method readSingletonMethod;
   private static final Method equalsMethod;
   private static final Method getSingletonMethod;
   private static final Method cloneMethod;
   private static final Method writeSingletonMethod;
   private static final Method setAccessTokenMethod;
   private static final Method writeUpdatedAtMethod;
   private static final Method readUserEmailMethod;
   private static final Method writeTokenExpiryMethod;
   private static final Method writeAccessTokenMethod;
   private static final Method deleteMethod;

   @Override
   public boolean equals(Object other) {
      try {
         // The false passed as fallback, like 0 in hashCode, fits the primitive return type, so if
         // the dispatcher hands the fallback back the unboxing cast gets a value instead of null.
         return (boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, equalsMethod, new Object[]{other}, false, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         // The throwable leaves as it is, checked or not; writing it as a throw lets the method
         // compile without a return after the catch.
         throw rethrow(thrown);
      }
   }

   public String toString() {
      try {
         // Even toString is dispatched, so the text it yields depends on what the interceptor does
         // with the handle, not on this object's own fields.
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public int hashCode() {
      try {
         return (int)ProxyConfiguration.InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   protected Object clone() throws CloneNotSupportedException {
      try {
         // Although declared to throw CloneNotSupportedException, any throwable from the
         // interceptor, including that one, comes out through rethrow unchanged.
         return ProxyConfiguration.InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void delete() {
      try {
         // delete, persist and persistAndFlush return nothing, so both the null fallback and the
         // dispatcher's result are dropped.
         ProxyConfiguration.InterceptorDispatcher.intercept(this, deleteMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void persist() {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, persistMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public boolean isPersistent() {
      try {
         // Same false fallback as equals, for the same unboxing reason.
         return (boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, isPersistentMethod, new Object[0], false, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void persistAndFlush() {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, persistAndFlushMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public String getAccessToken() {
      try {
         // Reference return types take null as fallback; the dispatcher's result is cast to the
         // declared type, so a value of another type fails here with ClassCastException.
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getAccessTokenMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void setAccessToken(String value) {
      try {
         // Setters pass the new value as the single element of the argument array; this method
         // itself stores nothing in the proxy's inherited fields.
         ProxyConfiguration.InterceptorDispatcher.intercept(this, setAccessTokenMethod, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public String getRefreshToken() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getRefreshTokenMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void setRefreshToken(String value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, setRefreshTokenMethod, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public Boolean getSingleton() {
      try {
         // getSingleton returns a boxed Boolean, so unlike isPersistent it can use null as
         // fallback, and a null result passes the cast.
         return (Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, getSingletonMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void setSingleton(Boolean value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, setSingletonMethod, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public OffsetDateTime getTokenExpiry() {
      try {
         return (OffsetDateTime)ProxyConfiguration.InterceptorDispatcher.intercept(this, getTokenExpiryMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void setTokenExpiry(OffsetDateTime value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, setTokenExpiryMethod, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public OffsetDateTime getUpdatedAt() {
      try {
         return (OffsetDateTime)ProxyConfiguration.InterceptorDispatcher.intercept(this, getUpdatedAtMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void setUpdatedAt(OffsetDateTime value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, setUpdatedAtMethod, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public String getUserEmail() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getUserEmailMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void setUserEmail(String value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, setUserEmailMethod, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * The ManagedEntity methods from here on are not dispatched. They call the inherited versions
    * directly, so the entity entry, the previous and next links and the instance id they read and
    * write belong to this proxy object itself.
    */
   public Object $$_hibernate_getEntityInstance() {
      return super.$$_hibernate_getEntityInstance();
   }

   public EntityEntry $$_hibernate_getEntityEntry() {
      return super.$$_hibernate_getEntityEntry();
   }

   public void $$_hibernate_setEntityEntry(EntityEntry entry) {
      super.$$_hibernate_setEntityEntry(entry);
   }

   public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
      return super.$$_hibernate_getPreviousManagedEntity();
   }

   public void $$_hibernate_setPreviousManagedEntity(ManagedEntity entity) {
      super.$$_hibernate_setPreviousManagedEntity(entity);
   }

   public ManagedEntity $$_hibernate_getNextManagedEntity() {
      return super.$$_hibernate_getNextManagedEntity();
   }

   public void $$_hibernate_setNextManagedEntity(ManagedEntity entity) {
      super.$$_hibernate_setNextManagedEntity(entity);
   }

   public boolean $$_hibernate_useTracker() {
      return super.$$_hibernate_useTracker();
   }

   public void $$_hibernate_setUseTracker(boolean useTracker) {
      super.$$_hibernate_setUseTracker(useTracker);
   }

   public int $$_hibernate_getInstanceId() {
      return super.$$_hibernate_getInstanceId();
   }

   public void $$_hibernate_setInstanceId(int instanceId) {
      super.$$_hibernate_setInstanceId(instanceId);
   }

   public EntityEntry $$_hibernate_setPersistenceInfo(EntityEntry entry, ManagedEntity previous, ManagedEntity next, int instanceId) {
      return super.$$_hibernate_setPersistenceInfo(entry, previous, next, instanceId);
   }

   /**
    * The PersistentAttributeInterceptor handled here is a different object from the
    * ProxyConfiguration.Interceptor in $$_hibernate_interceptor; only the latter is used for
    * dispatching.
    */
   public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
      return super.$$_hibernate_getInterceptor();
   }

   public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
      super.$$_hibernate_setInterceptor(interceptor);
   }

   /**
    * Dirty tracking also stays with the inherited state. The dispatched setters above never call
    * these methods themselves, so any changes recorded, listed or cleared here come from other
    * callers.
    */
   public void $$_hibernate_trackChange(String attributeName) {
      super.$$_hibernate_trackChange(attributeName);
   }

   public String[] $$_hibernate_getDirtyAttributes() {
      return super.$$_hibernate_getDirtyAttributes();
   }

   public boolean $$_hibernate_hasDirtyAttributes() {
      return super.$$_hibernate_hasDirtyAttributes();
   }

   public void $$_hibernate_clearDirtyAttributes() {
      super.$$_hibernate_clearDirtyAttributes();
   }

   public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
      super.$$_hibernate_suspendDirtyTracking(suspend);
   }

   public CollectionTracker $$_hibernate_getCollectionTracker() {
      return super.$$_hibernate_getCollectionTracker();
   }

   /**
    * Unlike the ManagedEntity methods, the $$_hibernate_read_ and write_ field accessors are
    * dispatched, so field-level reads and writes also go through the interceptor. Their handles
    * are looked up on MailOAuth2TokenEntity, and each writer's lookup names the field type as its
    * parameter.
    */
   public Boolean $$_hibernate_read_singleton() {
      try {
         return (Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, readSingletonMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void $$_hibernate_write_singleton(Boolean value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writeSingletonMethod, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public String $$_hibernate_read_userEmail() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, readUserEmailMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void $$_hibernate_write_userEmail(String value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writeUserEmailMethod, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public String $$_hibernate_read_accessToken() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, readAccessTokenMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void $$_hibernate_write_accessToken(String value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writeAccessTokenMethod, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public String $$_hibernate_read_refreshToken() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, readRefreshTokenMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void $$_hibernate_write_refreshToken(String value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writeRefreshTokenMethod, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public OffsetDateTime $$_hibernate_read_tokenExpiry() {
      try {
         return (OffsetDateTime)ProxyConfiguration.InterceptorDispatcher.intercept(this, readTokenExpiryMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void $$_hibernate_write_tokenExpiry(OffsetDateTime value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writeTokenExpiryMethod, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public OffsetDateTime $$_hibernate_read_updatedAt() {
      try {
         return (OffsetDateTime)ProxyConfiguration.InterceptorDispatcher.intercept(this, readUpdatedAtMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void $$_hibernate_write_updatedAt(OffsetDateTime value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writeUpdatedAtMethod, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Java serialization calls a writeReplace method to pick the object actually written. Here that
    * choice is left to the interceptor, under a handle taken from HibernateProxy.
    */
   public Object writeReplace() {
      try {
         return ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * This is dispatched like the other HibernateProxy call, and whatever the dispatcher returns is
    * cast to LazyInitializer.
    */
   public LazyInitializer getHibernateLazyInitializer() {
      try {
         return (LazyInitializer)ProxyConfiguration.InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * No check is made, so a later call replaces the previous interceptor and passing null clears
    * it.
    */
   public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
      this.$$_hibernate_interceptor = interceptor;
   }

   // Rethrows any throwable unchanged without having to declare it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased and unchecked, so nothing is checked at runtime and the original
      // throwable propagates as it is. The RuntimeException return type only lets callers write
      // throw rethrow(...) so that the compiler treats the catch as ending the method.
      throw (T) thrown;
   }

   static {
      // getMethod finds public methods, inherited ones included, and each lookup names exact
      // parameter types. Renaming one of these methods or changing a parameter type therefore
      // makes class initialization fail.
      try {
         getTokenExpiryMethod = MailOAuth2TokenEntity.class.getMethod("getTokenExpiry");
         persistMethod = PanacheEntityBase.class.getMethod("persist");
         getUserEmailMethod = MailOAuth2TokenEntity.class.getMethod("getUserEmail");
         writeRefreshTokenMethod = MailOAuth2TokenEntity.class.getMethod("$$_hibernate_write_refreshToken", String.class);
         readTokenExpiryMethod = MailOAuth2TokenEntity.class.getMethod("$$_hibernate_read_tokenExpiry");
         setUpdatedAtMethod = MailOAuth2TokenEntity.class.getMethod("setUpdatedAt", OffsetDateTime.class);
         readRefreshTokenMethod = MailOAuth2TokenEntity.class.getMethod("$$_hibernate_read_refreshToken");
         hashCodeMethod = Object.class.getMethod("hashCode");
         readUpdatedAtMethod = MailOAuth2TokenEntity.class.getMethod("$$_hibernate_read_updatedAt");
         getUpdatedAtMethod = MailOAuth2TokenEntity.class.getMethod("getUpdatedAt");
         isPersistentMethod = PanacheEntityBase.class.getMethod("isPersistent");
         toStringMethod = Object.class.getMethod("toString");
         writeUserEmailMethod = MailOAuth2TokenEntity.class.getMethod("$$_hibernate_write_userEmail", String.class);
         persistAndFlushMethod = PanacheEntityBase.class.getMethod("persistAndFlush");
         setRefreshTokenMethod = MailOAuth2TokenEntity.class.getMethod("setRefreshToken", String.class);
         writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
         getRefreshTokenMethod = MailOAuth2TokenEntity.class.getMethod("getRefreshToken");
         readAccessTokenMethod = MailOAuth2TokenEntity.class.getMethod("$$_hibernate_read_accessToken");
         setTokenExpiryMethod = MailOAuth2TokenEntity.class.getMethod("setTokenExpiry", OffsetDateTime.class);
         getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
         getAccessTokenMethod = MailOAuth2TokenEntity.class.getMethod("getAccessToken");
         setSingletonMethod = MailOAuth2TokenEntity.class.getMethod("setSingleton", Boolean.class);
         setUserEmailMethod = MailOAuth2TokenEntity.class.getMethod("setUserEmail", String.class);
         readSingletonMethod = MailOAuth2TokenEntity.class.getMethod("$$_hibernate_read_singleton");
         equalsMethod = Object.class.getMethod("equals", Object.class);
         getSingletonMethod = MailOAuth2TokenEntity.class.getMethod("getSingleton");
         // clone is protected on Object, and getMethod returns only public methods, so this one
         // lookup uses getDeclaredMethod.
         cloneMethod = Object.class.getDeclaredMethod("clone");
         writeSingletonMethod = MailOAuth2TokenEntity.class.getMethod("$$_hibernate_write_singleton", Boolean.class);
         setAccessTokenMethod = MailOAuth2TokenEntity.class.getMethod("setAccessToken", String.class);
         writeUpdatedAtMethod = MailOAuth2TokenEntity.class.getMethod("$$_hibernate_write_updatedAt", OffsetDateTime.class);
         readUserEmailMethod = MailOAuth2TokenEntity.class.getMethod("$$_hibernate_read_userEmail");
         writeTokenExpiryMethod = MailOAuth2TokenEntity.class.getMethod("$$_hibernate_write_tokenExpiry", OffsetDateTime.class);
         writeAccessTokenMethod = MailOAuth2TokenEntity.class.getMethod("$$_hibernate_write_accessToken", String.class);
         deleteMethod = PanacheEntityBase.class.getMethod("delete");
      } catch (Throwable thrown) {
         // A failed lookup, such as NoSuchMethodException, propagates unchanged out of the
         // initializer. Because it is not an Error, the JVM wraps it in
         // ExceptionInInitializerError, and later uses of the class then fail with
         // NoClassDefFoundError.
         throw rethrow(thrown);
      }
   }
}
