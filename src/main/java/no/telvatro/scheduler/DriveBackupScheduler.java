/*
 * Runs on the drive.backup.cron schedule, by default at second 0 of minute 0 of every hour, and
 * skips a run while the previous one is still active. It reads the ids of emails without
 * backedUpAt, oldest first, in a short transaction of its own. It then passes them to the backup
 * service outside that transaction and logs the count the service reports.
 */
package no.telvatro.scheduler;

import io.quarkus.narayana.jta.QuarkusTransaction;
import io.quarkus.scheduler.Scheduled;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.util.List;
import java.util.UUID;

import no.telvatro.entity.EmailEntity;
import no.telvatro.service.DriveBackupService;

import org.jboss.logging.Logger;

/**
 * Backs up each email that has no backup yet.
 */
@ApplicationScoped
public class DriveBackupScheduler {

    private static final Logger LOG = Logger.getLogger(DriveBackupScheduler.class);

    @Inject
    DriveBackupService backups;

    /**
     * The identity names this job in the scheduler. With SKIP, a trigger that fires during a long
     * upload is dropped rather than run in parallel.
     */
    @Scheduled(cron = "{drive.backup.cron:0 0 * * * ?}", identity = "drive-backup",
            concurrentExecution = Scheduled.ConcurrentExecution.SKIP)
    void uploadNewBackups() {
        // The transaction ends once the ids are read, so the upload does not run inside a
        // transaction held open by this method.
        List<UUID> ids = QuarkusTransaction.requiringNew().call(() -> EmailEntity.<EmailEntity>list(
                "backedUpAt is null order by receivedAt").stream().map(EmailEntity::getId).toList());
        // An empty list skips both the service call and the log line.
        if (!ids.isEmpty()) {
            LOG.infof("Backed up %d of %d new emails", backups.backup(ids), ids.size());
        }
    }
}
