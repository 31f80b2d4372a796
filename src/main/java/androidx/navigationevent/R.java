package androidx.navigationevent;

public final class R {

    private R() {
    }

    public static final class id {
        public static final int view_tree_navigation_event_dispatcher_owner = 2131362175;

        private id() {
        }
    }
}
