/*
 * Shows the About screen. It inflates a fixed layout, sets the activity title from a string
 * resource and records a screen view with the analytics helper. It keeps no state and handles no
 * input.
 */
package global.kinder.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import global.kinder.R;
import global.kinder.util.AnalyticsUtil;

/**
 * A {@link Fragment} subclass that displays the 'About' section of the app
 */
public class AboutKinderFragment extends Fragment {

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_about_kinder, container, false);
        // Sets the title on the hosting activity so that the toolbar names this screen while it is
        // shown.
        getActivity().setTitle(getResources().getString(R.string.aboutKinderTitle));

        AnalyticsUtil.trackFragmentScreen(getActivity(), AboutKinderFragment.class.getSimpleName(), "About Kinder");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
