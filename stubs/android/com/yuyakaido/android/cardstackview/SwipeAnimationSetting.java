// Stand-in for the card stack library (com.yuyakaido.android.cardstackview, not served by any
// registry). It holds only the members the app calls.
package com.yuyakaido.android.cardstackview;

import android.view.animation.Interpolator;

/**
 * Settings for CardStackView.swipe(). Swipes take effect at once (the swiped card's view is
 * recycled straight away), so only the direction is read; duration and interpolator are accepted
 * for the callers but have no effect.
 */
public class SwipeAnimationSetting {
    private final Direction direction;

    private SwipeAnimationSetting(Direction direction) {
        this.direction = direction;
    }

    /**
     * Package-private here, while the library's getter is public.
     */
    Direction getDirection() {
        return direction;
    }

    public static class Builder {
        private Direction direction = Direction.Right;

        public Builder setDirection(Direction direction) {
            this.direction = direction;
            return this;
        }

        /** No effect: swipes are immediate. */
        public Builder setDuration(int duration) {
            return this;
        }

        /** No effect: swipes are immediate. */
        public Builder setInterpolator(Interpolator interpolator) {
            return this;
        }

        public SwipeAnimationSetting build() {
            return new SwipeAnimationSetting(direction);
        }
    }
}
