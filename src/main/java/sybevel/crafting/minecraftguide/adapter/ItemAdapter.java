/*
 * Turns a list of ItemObject entries into list rows: the constructor keeps the list and a layout
 * inflater, and getView inflates a row for each position and copies that entry's title,
 * description and image resource id into its views.
 */
package sybevel.crafting.minecraftguide.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import sybevel.crafting.minecraftguide.R;
import sybevel.crafting.minecraftguide.object.ItemObject;

import java.util.ArrayList;

/**
 * Adapter that fills R.layout.item_row with one ItemObject's title, description and image for
 * each row.
 */
public class ItemAdapter extends ArrayAdapter<ItemObject> {

    /**
     * Also passed to the base adapter; getView reads row data from this field by position.
     */
    private ArrayList<ItemObject> arrayList;
    private LayoutInflater inflater;


    public ItemAdapter(Context context, ArrayList<ItemObject> arrayList) {
        // The base layout passed here is not used by getView below, which inflates item_row
        // itself.
        super(context, android.R.layout.simple_list_item_1, arrayList);

        this.arrayList = arrayList;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a new item_row with no parent attached.
        View view = inflater.inflate(R.layout.item_row, null);

        TextView title = view.findViewById(R.id.titleItemRow);
        TextView desc = view.findViewById(R.id.descItemRow);

        ImageView image = view.findViewById(R.id.imgItemRow);

        // position must lie within the list, otherwise get throws IndexOutOfBoundsException.
        ItemObject itemObject = arrayList.get(position);

        title.setText(itemObject.getTitle());
        desc.setText(itemObject.getDesc());

        // getImage is used as a drawable resource id, so it must name an existing resource.
        image.setImageResource(itemObject.getImage());


        return view;
    }

}
