/*
 * Declares a publisher that takes listeners and notifies them when a whole load starts, completes
 * or is aborted, and when an entity load starts, ends or gets feedback, with per-entity events
 * passed in as a LoadEvent.
 */
package lu.alvonor.job.logger;

import java.io.File;

import lu.alvonor.job.logger.domain.model.Job;

public interface ILoadEventsPublisher {

    public abstract void notifyStartLoading() throws Exception;

    public abstract void notifyCompleteLoading() throws Exception;

    public abstract void notifyLoadAborted() throws Exception;

    public abstract void notifyStartEntityLoading(LoadEvent event) throws Exception;

    public abstract void notifyEndEntityLoading(LoadEvent event) throws Exception;

    public abstract void notifyEntityLoadingFeedback(LoadEvent event) throws Exception;

    /**
     * Every method here declares the broad checked Exception, so callers must catch or rethrow it
     * even for registering a listener or creating an event.
     */
    public abstract void addListener(ILoadEventsListener listener) throws Exception;

    public abstract void createEvent() throws Exception;

    /**
     * Create a new context for {@link LoadEventsPublisher}
     * 
     * @param user
     * @param job
     * @param file_collection
     * @throws Exception
     */
    public abstract void createNewContext(String user, Job job, File file_collection) throws Exception;

}
