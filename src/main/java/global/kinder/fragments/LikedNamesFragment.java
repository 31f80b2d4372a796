package global.kinder.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import global.kinder.App;
import global.kinder.R;
import global.kinder.adapters.ListItem;
import global.kinder.adapters.NamesListAdapter;
import global.kinder.util.AnalyticsUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * A fragment that handles the 'Likes' feature of the app
 * {@link NamesBaseFragment} class handles the custom ListView and onClick actions
 */
public class LikedNamesFragment extends NamesBaseFragment {

    /**
     * Default lifecycle method that inflates the layout for the 'Liked Names' fragment
     * Registers for events dispatched by {@link EventBus}
     * Fetches the list of liked names from the storage
     * Filters the names
     * Sets no results info
     *
     * @param savedInstanceState   Saved state
     * @return                     Fragment inflater
     */
    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_names_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView, so events arrive only while the view
        // exists.
        EventBus.getDefault().register(this);
        getActivity().setTitle(getResources().getString(R.string.likedNames));

        // Copied into a new list so the filtering below works on this copy rather than on the
        // stored collection.
        ArrayList<String> likedNames = new ArrayList<>(App.get().getStorageUtil().getLikedNames());
        // The check uses the unfiltered names. If filtering removes every name, an empty list is
        // shown without the no-results text.
        if (likedNames.isEmpty()) {
            noResultsText.setText(getResources().getString(R.string.no_likes_yet));
            noResultsText.setVisibility(View.VISIBLE);
            namesListView.setVisibility(View.GONE);
        } else {
            ArrayList<ListItem> filteredNames = filterNames(likedNames);
            adapter = new NamesListAdapter(view.getContext(), filteredNames, true, NameType.LIKES, false);
            namesListView.setAdapter(adapter);

            noResultsText.setVisibility(View.GONE);
            namesListView.setVisibility(View.VISIBLE);
        }

        AnalyticsUtil.trackFragmentScreen(getActivity(), LikedNamesFragment.class.getSimpleName(), "Likes");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Unregisters to match the registration made in onCreateView.
        EventBus.getDefault().unregister(this);
    }
}
