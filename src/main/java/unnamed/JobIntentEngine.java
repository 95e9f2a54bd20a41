/*
 * Connects a JobIntentService to the platform job scheduler. onStartJob saves the job's parameters
 * and starts the service's processing, dequeueWork pulls queued work items from those parameters,
 * and onStopJob cancels processing and clears them. Clearing and dequeuing both hold the lock, so
 * they never overlap.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobServiceEngine;
import android.app.job.JobWorkItem;
import android.os.AsyncTask;

import androidx.core.app.JobIntentService;

public final class JobIntentEngine extends JobServiceEngine {
    public JobParameters params;
    public final JobIntentService service;
    public final Object lock = new Object();

    public JobIntentEngine(JobIntentService jobIntentService) {
        super(jobIntentService);
        this.service = jobIntentService;
    }

    public final WorkItemWrapper dequeueWork() {
        JobParameters jobParameters;
        JobWorkItem jobWorkItem;
        synchronized (this.lock) {
            jobParameters = this.params;
            if (jobParameters == null) {
                jobWorkItem = null;
            } else {
                jobWorkItem = jobParameters.dequeueWork();
            }
        }
        if (jobWorkItem != null) {
            // The extras class loader is set to the service's loader so parcelables of the app's
            // own classes can be unmarshalled from the intent.
            jobWorkItem.getIntent().setExtrasClassLoader(this.service.getClassLoader());
            return new WorkItemWrapper(this, jobWorkItem);
        }
        return null;
    }

    @Override
    public final boolean onStartJob(JobParameters jobParameters) {
        this.params = jobParameters;
        this.service.a(false);
        // Returning true tells the scheduler that the job goes on running in the background.
        return true;
    }

    @Override
    public final boolean onStopJob(JobParameters jobParameters) {
        AsyncTask asyncTask = this.service.f;
        if (asyncTask != null) {
            asyncTask.cancel(false);
        }
        synchronized (this.lock) {
            this.params = null;
        }
        // Returning true asks the scheduler to reschedule the stopped job.
        return true;
    }
}
