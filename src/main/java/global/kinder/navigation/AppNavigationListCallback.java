/*
 * Wraps one SnapshotStateList in a single-argument function whose argument type depends on kind.
 * Kind 0 expects a Boolean and calls switchToSessionRoot, and any other kind expects an Integer
 * and calls popRootBackStackIfMultiple; both helpers receive the list first.
 */
package global.kinder.navigation;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.functions.Function1;

public final class AppNavigationListCallback implements Function1 {
    public final int kind;
    public final SnapshotStateList backStackList;

    public AppNavigationListCallback(SnapshotStateList snapshotStateList, int kind) {
        this.kind = kind;
        this.backStackList = snapshotStateList;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return AppNavigation3Kt$AppNavigation3$1$1.switchToSessionRoot(this.backStackList, ((Boolean) obj).booleanValue());
            default:
                return AppNavigation3Kt.popRootBackStackIfMultiple(this.backStackList, ((Integer) obj).intValue());
        }
    }
}
