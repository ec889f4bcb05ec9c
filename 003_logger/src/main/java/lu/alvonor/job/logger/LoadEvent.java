package lu.alvonor.job.logger;

import java.util.EventObject;

/**
 * An event of a loading, published to the {@link ILoadEventsListener}s.
 */
public class LoadEvent extends EventObject {
    private static final long serialVersionUID = 1L;

    public LoadEvent(Object source) {
        super(source);
    }
}
