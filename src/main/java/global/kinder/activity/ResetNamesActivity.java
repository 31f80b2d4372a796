/*
 * Shows a screen with two actions: resetting the stored rejected names so they can be shown again,
 * or opening NameFilterActivity. Either action closes this screen.
 */
package global.kinder.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import global.kinder.App;
import global.kinder.R;
import global.kinder.util.AnalyticsUtil;

import java.util.List;

public class ResetNamesActivity extends BaseActivity {

    @BindView(R.id.action_reset_names)
    public Button resetButton;
    @BindView(R.id.or_text)
    public TextView orText;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_names);
        ButterKnife.bind(this);

        List<String> rejectedNames = App.get().getStorageUtil().getRejectedNames();
        // With no rejected names, resetting would change nothing, so the reset button and its "or"
        // text are hidden and only the filter action stays visible.
        if (rejectedNames.isEmpty()) {
            resetButton.setVisibility(View.GONE);
            orText.setVisibility(View.GONE);
        }

        AnalyticsUtil.trackActivityScreen(this, "Reset Names");
    }

    @OnClick(R.id.action_get_more_names)
    public void showNameFilter() {
        // The filter screen opens and this screen finishes, so going back from it skips this
        // screen.
        startActivity(new Intent(this, NameFilterActivity.class));
        finish();
    }

    @OnClick(R.id.action_reset_names)
    public void resetNames() {
        App.get().getStorageUtil().resetRejectedNames();
        // Setting the refresh flag after clearing lets the cards be reloaded with the previously
        // rejected names.
        App.get().setRefreshCards(true);

        AnalyticsUtil.trackMixPanelEvent("Reset");

        finish();
    }
}
