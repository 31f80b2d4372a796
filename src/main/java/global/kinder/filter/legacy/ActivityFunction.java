package global.kinder.filter.legacy;

import kotlin.jvm.functions.Function0;

// Selects which activity factory to run: 0 for the billing client, otherwise the binding.
public final class ActivityFunction implements Function0 {
    public final int kind;
    public final NameFilterActivity activity;

    /**
     * The kind is fixed at construction; any value other than 0, including negatives, creates
     * the binding.
     */
    public ActivityFunction(NameFilterActivity nameFilterActivity, int kind) {
        this.kind = kind;
        this.activity = nameFilterActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return NameFilterActivity.createBillingClient(this.activity);
            default:
                return NameFilterActivity.createBinding(this.activity);
        }
    }
}
