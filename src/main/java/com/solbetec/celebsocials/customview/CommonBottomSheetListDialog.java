/*
 * Shows a bottom sheet with an optional heading, an optional message and a vertical list of text
 * rows, then reports which row was tapped. The caller must call setSheetData before the view is
 * created, because onCreateView reads those fields once: it inflates the layout, sets the sheet to
 * open fully expanded, sets up the RecyclerView and fills the views. Each map key becomes a row
 * whose text goes through Utility.fromHtml, and its value is read as a color resource for that
 * row. A tap calls the listener with the activity, the tapped key and the pos given to
 * setSheetData, then dismisses the sheet.
 */
package com.solbetec.celebsocials.customview;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.solbetec.celebsocials.R;
import com.solbetec.celebsocials.databinding.CommonBottomSheetListLayoutBinding;
import com.solbetec.celebsocials.databinding.ItemTextOnlyBinding;
import com.solbetec.celebsocials.utility.Utility;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CommonBottomSheetListDialog extends BottomSheetDialogFragment {

    private CommonBottomSheetListLayoutBinding binding;
    /**
     * Defaults to 0 and is handed back unchanged as the listener's flag, whatever row is tapped.
     */
    private int pos = 0;
    private String item;
    private String message;
    private String heading;
    /**
     * Keys are the row labels and values are color resource ids. Rows appear in the map's key
     * iteration order, so a LinkedHashMap keeps insertion order and a HashMap gives no fixed
     * order.
     */
    private Map<String,Integer> list;
    public BottomSheetListBackListener onBackFromBottomSeed;

    /**
     * Stores the values in plain fields only, and nothing here writes them to a Bundle. Call it
     * before the fragment is shown, since setDateToView reads them only once, in onCreateView.
     */
    public void setSheetData(String heading, String message, Map<String,Integer> list, int pos, BottomSheetListBackListener myClickListener) {
        this.heading = heading;
        this.list = list;
        this.message = message;
        this.pos = pos;
        this.onBackFromBottomSeed = myClickListener;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs in onCreate because a DialogFragment's style has to be set before its dialog is
        // built.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme);
        // Recreated by the framework, the sheet has lost its rows and its listener, so it closes.
        if (savedInstanceState != null && onBackFromBottomSeed == null) {
            dismiss();
        }
    }

    /**
     * Returns getActivity(), which is null while the fragment is not attached.
     */
    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the DialogFragment places the returned view in its dialog
        // itself.
        binding = DataBindingUtil.inflate(
                inflater, R.layout.common_bottom_sheet_list_layout, container, false);

        View view = binding.getRoot();

        // Open the sheet fully expanded once it is shown
        getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
                // design_bottom_sheet is the Material container that holds the sheet content
                // inside a BottomSheetDialog, and BottomSheetBehavior.from reads the behavior from
                // that container.
                View bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);

            }
        });

        // Sets the layout manager and animator first, then binds the data and the adapter.
        initialization();
        setDateToView();
        return view;
    }

    private void initialization() {

        binding.recyclerViewItems.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        binding.recyclerViewItems.setLayoutManager(layoutManager);

    }

    private void setDateToView() {


        // A null or empty heading hides the view with GONE, so it takes no space.
        if (heading == null || TextUtils.isEmpty(heading)) {
            binding.txtHeading.setVisibility(View.GONE);
        } else {
            binding.txtHeading.setText(heading);
        }

        if (message == null || TextUtils.isEmpty(message)) {
            binding.txtMessage.setVisibility(View.GONE);
        } else {
            binding.txtMessage.setText(message);
        }

        // With a null or empty map no adapter is set, and the sheet shows only the heading and the
        // message.
        if (list != null && !list.isEmpty()) {
            ListAdopter listAdopter = new ListAdopter(getContext(), list, (String key, int position) -> {
                try {
                    // Passes the stored pos, not the tapped row's position. For example, after
                    // setSheetData(h, m, map, 3, l), tapping the first row calls l with flag 3. If
                    // the listener is null, the resulting NullPointerException is caught here.
                    onBackFromBottomSeed.onBackFromBottomSeedList(getLifecycleActivity(), key, pos);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs even when the callback threw, so a tap always closes the sheet.
                dismiss();
            });
            binding.recyclerViewItems.setAdapter(listAdopter);
            listAdopter.notifyDataSetChanged();
        }

    }


    public interface BottomSheetListBackListener {
        void onBackFromBottomSeedList(Context callerActivity, String selectedItem, int flag);
    }


    /**
     * Keeps a key list fixed at construction for row order and reads colors from the map by key.
     */
    private static class ListAdopter extends RecyclerView.Adapter<ListAdopter.ViewHolder> {

        private final List<String> indexes;
        private final Map<String,Integer> itemList;
        private final ItemClickListener itemClickListener;
        private final Context context;

        public ListAdopter(Context context,Map<String, Integer> itemList, ItemClickListener galleryItemClickListener) {
            this.itemList = itemList;
            // Copies the keys once, so position i always maps to the i-th key in the map's
            // iteration order at that moment.
            this.indexes =  new ArrayList<>(itemList.keySet());
            this.itemClickListener = galleryItemClickListener;
            this.context=context;

        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_text_only, parent, false
            );
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.binding.txtItem.setText(Utility.fromHtml(indexes.get(position)));
            // Looks up the key's map value and uses it as a color resource id. With a key such as
            // "Delete" mapped to a color resource, that row is drawn in that color.
            holder.binding.txtItem.setTextColor(context.getResources().getColor(itemList.get(indexes.get(position))));
            // Captures position at bind time, and the key passed to the click listener is read
            // when the row is tapped.
            holder.binding.txtItem.setOnClickListener(view -> itemClickListener.onPicClicked(indexes.get(position),position));
        }

        @Override
        public int getItemCount() {
            // Takes the count from the map, while rows are read from the copied key list.
            return itemList.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            // Gives each position its own view type, so RecyclerView never reuses a holder from
            // one position at another.
            return position;
        }

        public interface ItemClickListener {
            void onPicClicked(String selectedItem, int position);

        }


        public static class ViewHolder extends RecyclerView.ViewHolder {
            ItemTextOnlyBinding binding;
            public ViewHolder(@NonNull View itemView) {
                super(itemView);

                // Binds to a view that onCreateViewHolder inflated from item_text_only.
                binding = DataBindingUtil.bind(itemView);
            }
        }
    }

}
