/*
 * Adapts a mixed list of section headers and baby names for an AdapterView, inflating a header row
 * or a name row for each position. Name rows have a share button that posts ShareNameEvent on
 * EventBus and, when deletion is allowed, a delete button that removes the name, saves the
 * remaining list as liked or rejected names depending on nameType, and logs the removal to
 * analytics.
 */
package global.kinder.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amazonaws.util.ImmutableMapParameter;

import global.kinder.App;
import global.kinder.R;
import global.kinder.events.ShareNameEvent;
import global.kinder.fragments.NamesBaseFragment;
import global.kinder.model.BabyNameModel;
import global.kinder.util.AnalyticsUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class NamesListAdapter extends BaseAdapter {

    /**
     * When false, the delete button on each name row is hidden.
     */
    public final boolean allowItemDelete;
    /**
     * Passed unchanged into every ShareNameEvent this adapter posts.
     */
    public final boolean match;
    public final Context context;
    /**
     * Chooses which stored list onDeleteItem rewrites after a removal.
     */
    public final NamesBaseFragment.NameType nameType;

    /**
     * Set by the constructor from this adapter's own context.
     */
    public LayoutInflater inflater = null;
    /**
     * Held by reference, so removals in onDeleteItem also change the list the caller passed in.
     */
    public ArrayList<ListItem> names;

    public NamesListAdapter(Context context, ArrayList<ListItem> listItems,
                            boolean allowItemDelete, NamesBaseFragment.NameType nameType, boolean match) {
        this.context = context;
        this.names = listItems;
        this.allowItemDelete = allowItemDelete;
        this.nameType = nameType;
        this.match = match;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public ListItem getItem(int position) {
        return names.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Ids are positions, which shift after a delete, so they are reported as unstable.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View vi;

        // Section entries get the header layout; every other entry is cast to BabyNameModel, so a
        // non-section item must be one.
        if (!names.get(position).isSection()) {

            // A new row is inflated on every call and convertView is not reused.
            vi = inflater.inflate(R.layout.names_list_row, parent, false);
            final BabyNameModel item = (BabyNameModel) names.get(position);

            TextView name = (TextView) vi.findViewById(R.id.list_name);
            TextView gender = (TextView) vi.findViewById(R.id.list_gender);
            Button share = (Button) vi.findViewById(R.id.shareBtn);

            name.setText(item.getName());
            gender.setText(item.getGender());

            // Implement onClickListener to share button
            share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onShareClick(view);
                }
            });

            // The gender text is still set above because onShareClick reads it back from this
            // hidden view.
            gender.setVisibility(View.GONE);
            // Check for delete buttons
            Button deleteItem = (Button) vi.findViewById(R.id.deleteItem);
            if(!allowItemDelete) {
                deleteItem.setVisibility(View.GONE);
            } else {
                deleteItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // position is captured when the row is bound; notifyDataSetChanged after a
                        // delete rebinds the rows, so later clicks use current positions.
                        onDeleteItem(view, position);
                    }
                });
            }

        } else {
            vi = inflater.inflate(R.layout.names_list_header, parent, false);

            ImageView headerGender = (ImageView) vi.findViewById(R.id.header_gender);
            TextView headerText = (TextView) vi.findViewById(R.id.header_text);
            ListItem listItem = names.get(position);

            // Header entries supply string and image resource ids rather than text.
            headerText.setText(context.getResources().getString(listItem.getTitleResource()));
            headerGender.setImageResource(listItem.getImageResource());
        }

        return vi;
    }

    private void onDeleteItem(View view, final int position) {
        BabyNameModel itemToDelete = (BabyNameModel) names.get(position);
        // remove(Object) drops the first element equal to the item, and the view is refreshed
        // before storage is updated.
        names.remove(itemToDelete);
        notifyDataSetChanged();

        switch(nameType){
            // Liked names also drop any stored match for the name; for a type other than LIKES or
            // DISLIKES only the in-memory list changes.
            case LIKES:
                App.get().getStorageUtil().updateLikedNames(names);
                App.get().getStorageUtil().removeMatch(itemToDelete);
                AnalyticsUtil.trackMixPanelData("Favourite removed",
                        ImmutableMapParameter.of("Gender" ,itemToDelete.getGender(),
                                "Name", itemToDelete.getName()));
                break;
            case DISLIKES:
                App.get().getStorageUtil().updateRejectedNames(names);
                AnalyticsUtil.trackMixPanelData("Rejected removed",
                        ImmutableMapParameter.of("Gender" ,itemToDelete.getGender(),
                                "Name", itemToDelete.getName()));
                break;
        }
    }

    /**
     * Reads name and gender from the clicked button's parent row, which must be a RelativeLayout
     * for the cast to succeed.
     */
    private void onShareClick(View view) {
        RelativeLayout row = (RelativeLayout) view.getParent();
        TextView name = (TextView) row.findViewById(R.id.list_name);
        TextView gender = (TextView) row.findViewById(R.id.list_gender);

        EventBus.getDefault().post(new ShareNameEvent(name.getText().toString(),
                gender.getText().toString(), match));
    }

}
