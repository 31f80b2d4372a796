package global.kinder.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import global.kinder.App;
import global.kinder.R;
import global.kinder.events.ShowBabyNamesEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * A {@link Fragment} subclass that displays the 'Matched Card' with the matched baby name
 */
public class MatchedCardFragment extends Fragment {

    @BindView(R.id.matched_name)
    public TextView matchedName;

    public Unbinder unbinder;

    /**
     * Publishes {@link ShowBabyNamesEvent} so the main baby names feed is displayed again
     * and notifies the review controller about the match
     */
    @OnClick(R.id.awesome_button)
    public void onAwesomeClick() {
        // Posted before the review controller is called, so the feed is requested even if that
        // call throws.
        EventBus.getDefault().post(new ShowBabyNamesEvent());
        // requireActivity throws if the fragment is no longer attached.
        App.get().dependencyInjection.getKinderReviewController().onBabyNameMatch(requireActivity());
    }

    /**
     * Default method that inflates the layout for the matched name card
     * Displays the matched name passed in the activity's intent extras
     *
     * @param savedInstanceState   Saved state
     */
    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_matched_card, container, false);
        unbinder = ButterKnife.bind(this, view);

        // The hosting activity's intent must carry extras. A missing "name" key leaves the text
        // empty.
        Bundle bundle = getActivity().getIntent().getExtras();
        String name = bundle.getString("name");
        matchedName.setText(name);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound text view and the button listener.
        unbinder.unbind();
    }
}
