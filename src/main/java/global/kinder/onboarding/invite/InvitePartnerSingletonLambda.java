/*
 * Maps a fixed index to one of several capture-free click handlers, so that a single class can
 * serve every such callback. Indexes 0 to 3 call onInviteClick, onSkipClick, onBackClick and
 * onShareClick on ComposableSingletons$InvitePartnerContentKt$2. Indexes 4 to 7 call the same four
 * in that order on $3. Indexes 8 to 10 call onInviteClick, onSkipClick and onBackClick on $4. The
 * preview handlers cover the rest.
 */
package global.kinder.onboarding.invite;

import kotlin.jvm.functions.Function0;

public final class InvitePartnerSingletonLambda implements Function0 {
    /**
     * Read only in invoke, where it is compared against 0 up to 12 in turn. For example, 6 fails
     * the first six checks and calls $3.onBackClick.
     */
    public final int index;

    public InvitePartnerSingletonLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // 11 calls previewInviteClick and 12 calls previewSkipClick. Any other value, such as 13
        // or -1, reaches previewBackClick, so an out-of-range index never throws and quietly runs
        // the back preview.
        return (this.index != 0 ?
                (this.index != 1 ?
                        (this.index != 2 ?
                                (this.index != 3 ?
                                        (this.index != 4 ?
                                                (this.index != 5 ?
                                                        (this.index != 6 ?
                                                                (this.index != 7 ?
                                                                        (this.index != 8 ?
                                                                                (this.index != 9 ?
                                                                                        (this.index != 10 ?
                                                                                                (this.index != 11 ?
                                                                                                        (this.index != 12 ? InvitePartnerContentKt.previewBackClick() :
                                                                                                                InvitePartnerContentKt.previewSkipClick()) :
                                                                                                        InvitePartnerContentKt.previewInviteClick()) :
                                                                                                ComposableSingletons$InvitePartnerContentKt$4.onBackClick()) :
                                                                                        ComposableSingletons$InvitePartnerContentKt$4.onSkipClick()) :
                                                                                ComposableSingletons$InvitePartnerContentKt$4.onInviteClick()) :
                                                                        ComposableSingletons$InvitePartnerContentKt$3.onShareClick()) :
                                                                ComposableSingletons$InvitePartnerContentKt$3.onBackClick()) :
                                                        ComposableSingletons$InvitePartnerContentKt$3.onSkipClick()) :
                                                ComposableSingletons$InvitePartnerContentKt$3.onInviteClick()) :
                                        ComposableSingletons$InvitePartnerContentKt$2.onShareClick()) :
                                ComposableSingletons$InvitePartnerContentKt$2.onBackClick()) :
                        ComposableSingletons$InvitePartnerContentKt$2.onSkipClick()) :
                ComposableSingletons$InvitePartnerContentKt$2.onInviteClick());
    }
}
