package global.kinder.events;

/**
 * Event used to launch the 'Liked Names'/'Rejected Names' fragment
 */
public class ShowNamesListEvent {

    /**
     * True selects the rejected names list; false selects the liked names list.
     */
    public final boolean isRejected;

    public ShowNamesListEvent(boolean isRejected) {
        this.isRejected = isRejected;
    }

    public boolean isRejected() {
        return isRejected;
    }
}
