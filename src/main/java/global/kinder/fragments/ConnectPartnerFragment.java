package global.kinder.fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;

import global.kinder.R;
import global.kinder.activity.ConnectPartnerActivity;
import global.kinder.model.Link;
import global.kinder.network.Response;
import global.kinder.network.ResponseCallback;
import global.kinder.network.tasks.GetInvitationLinkTask;
import global.kinder.util.AnalyticsUtil;
import global.kinder.util.ProgressUtil;
import global.kinder.util.ShareExternalUtil;
import global.kinder.util.SharedPreferencesUtil;

import java.net.HttpURLConnection;

/**
 * A {@link Fragment} subclass that enables the user to invite her/his partner through SMS / email or Messenger
 */
public class ConnectPartnerFragment extends Fragment {

    @BindView(R.id.action_send_invite)
    public Button sendInviteButton;

    public Unbinder unbinder;
    public boolean hasSavedLink = false;

    /**
     * Calls the endpoint which generates the invitation link and saves it to SharedPref
     * If it's a success, displays the share chooser with the intent built by {@link ShareExternalUtil}
     * in order to send the invitation; otherwise an error message is shown
     */
    private void generateInvitationCode() {
        // Shown before the request and dismissed on any response, whether success or error.
        final ProgressDialog progressDialog = ProgressUtil.createProgressDialog(getActivity(), "Loading...");
        progressDialog.show();

        ResponseCallback callback = new ResponseCallback() {
            @Override
            public void onResponse(Response response) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }

                // Both a 200 and a body are required; every other outcome gets the same error
                // toast while the screen is still shown.
                if (response.getResponseCode() == HttpURLConnection.HTTP_OK && response.getResponseBody() != null) {
                    Gson gson = new Gson();
                    Link link = gson.fromJson(response.getResponseBody(), Link.class);
                    // Stored before sharing, so later taps on the invite button reuse this link
                    // instead of requesting a new one.
                    SharedPreferencesUtil.storePartnerLink(link);
                    // Once the user has left the screen there is no activity to share from.
                    if (!isAdded()) {
                        return;
                    }

                    // Null means no share intent could be built for this link id. The link stays
                    // stored either way.
                    Intent shareIntent = ShareExternalUtil.getShareExternalIntent(getActivity(), link.getLinkId());
                    if (shareIntent != null) {
                        //showing the default Android options in which user can select the way in which to share the invitation (email/messenger/SMS)
                        getActivity().startActivityForResult(Intent.createChooser(shareIntent, "Share Invitation via"), 99);
                        // Tracked only when the chooser was actually opened.
                        AnalyticsUtil.trackMixPanelEvent("Invited partner");
                    } else {
                        Toast.makeText(getActivity(), getResources().getString(R.string.invitation_error), Toast.LENGTH_SHORT).show();
                    }
                } else if (isAdded()) {
                    Toast.makeText(getActivity(), getResources().getString(R.string.invitation_error), Toast.LENGTH_SHORT).show();
                }
            }
        };
        new GetInvitationLinkTask(callback).execute();
    }

    /**
     * Displays the {@link ConnectPartnerActivity} to input the invitation code text
     */
    @OnClick(R.id.action_already_have_code)
    public void action_already_have_code() {
        startActivity(new Intent(getActivity(), ConnectPartnerActivity.class));
    }

    /**
     * Default lifecycle method that inflates the layout for the 'Connect Partner' fragment
     *
     * @param savedInstanceState   Saved state
     * @return                     Fragment inflater
     */
    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_invite_partner, container, false);
        unbinder = ButterKnife.bind(this, view);
        getActivity().setTitle(getResources().getString(R.string.invitePartnerTitle));

        AnalyticsUtil.trackFragmentScreen(getActivity(), ConnectPartnerFragment.class.getSimpleName(), "Invite Partner");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound button and its listeners along with the destroyed view.
        unbinder.unbind();
    }

    /**
     * Shares the saved partner link if there is one, otherwise generates a new invitation link
     */
    @OnClick(R.id.action_send_invite)
    public void processInvitation(View view) {
        // A stored link is reused, so only the first invite calls the server.
        Link partnerLink = SharedPreferencesUtil.getPartnerLink();
        if (partnerLink != null) {
            Intent shareIntent = ShareExternalUtil.getShareExternalIntent(getActivity(), partnerLink.getLinkId());
            if (shareIntent != null) {
                getActivity().startActivityForResult(Intent.createChooser(shareIntent, "Share Invitation via"), 99);
            } else {
                Toast.makeText(getActivity(), getResources().getString(R.string.invitation_error), Toast.LENGTH_SHORT).show();
            }
        } else {
            generateInvitationCode();
        }
    }
}
