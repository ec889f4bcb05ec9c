package lu.alvonor.job.logger;

/**
 * Each implementers of this interface will be notified about loading events
 * managed by a {@link LoadEventsPublisher} instance.
 * 
 */
public interface ILoadEventsListener {

    /**
     * Called when a load operation starts.
     * 
     * @param event
     */
    public void updateStartLoading(LoadEvent event);

    /**
     * Called when a load operation is aborted.
     * 
     * @param event
     */
    public void updateAbortLoading(LoadEvent event);

    /**
     * Called when a load operation is complete.
     * 
     * @param event
     */
    public void updateCompleteLoading(LoadEvent event);

    /**
     * Called when a dataset load starts.
     * 
     * @param event
     */
    public void updateStartEntityLoading(LoadEvent event);

    /**
     * Called when a dataset load is complete.
     * 
     * @param event
     */
    public void updateEndEntityLoading(LoadEvent event);

    /**
     * Called when a dataset load receives a feedback.
     * 
     * @param event
     */
    public void updateEntityLoadingFeedback(LoadEvent event);

}
