/*
 * Lists the entries of StaticMe.templist and rebuilds that list every time the fragment is
 * reported visible. setUserVisibleHint calls setData, which shows the delete button only when the
 * list is non-empty and attaches a fresh adapter over the list. Tapping a row sends that row's nr
 * text to ResultsDisplayActivity under the key "str". The delete button opens a confirm dialog
 * whose confirm action clears the data through StaticMe and then calls setData again to refresh
 * the screen.
 */
package com.selvito.cnsdt.ui.notifications;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvito.cnsdt.R;
import com.selvito.cnsdt.ResultsDisplayActivity;
import com.selvito.cnsdt.utils.StaticMe;
import com.selvito.cnsdt.utils.VideoFileListAdapter;

public class NotificationsFragment extends Fragment {

    /**
     * Set in onCreateView and read by setData, so setData depends on the view having been inflated
     * first.
     */
    View root;
    private ImageView del;
    private RecyclerView listView;
    private VideoFileListAdapter fileListAdapter;
    private AlertDialog dialogs;
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {


        root = inflater.inflate(R.layout.fragment_notifications, container, false);

         del = root.findViewById(R.id.del);

        return root;

    }
    public void setData() {

         del = root.findViewById(R.id.del);
            // An empty list (size 0) uses GONE rather than INVISIBLE, so the button takes no
            // layout space.
            if (StaticMe.templist.size() > 0 ) {
                del.setVisibility(View.VISIBLE);
            } else {
                del.setVisibility(View.GONE);
            }
            del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog();
                }
            });

        listView = root.findViewById(R.id.listview);
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        // The adapter keeps a reference to templist rather than a copy, and each setData call
        // replaces the adapter, so the rows always match what the list holds now.
        fileListAdapter = new VideoFileListAdapter(getActivity(), StaticMe.templist);
        listView.setAdapter(fileListAdapter);
        fileListAdapter.setOnItemClickListener(new VideoFileListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View itemView) {
                // The value is read back from the tapped row's nr view, which the adapter fills
                // with the entry's content text, rather than looked up by position.
                TextView nrs = itemView.findViewById(R.id.nr);
                System.out.println(nrs.getText().toString() + "-------");
                Bundle bundle = new Bundle();
                bundle.putString("str", nrs.getText().toString());
                Intent intent = new Intent(getActivity(), ResultsDisplayActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, 9000);

            }
        });



    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        System.out.println(isVisibleToUser + "----------");
        // Only a true hint rebuilds the list, so the data is refreshed each time the user comes
        // back to this screen.
        if (isVisibleToUser) {
            setData();
        }
    }


    /**
     * Builds a non-cancelable confirm dialog from del_diloag: ty clears the stored data and
     * refreshes, and qx only closes the dialog.
     */
    private void dialog() {
        View views = LayoutInflater.from(getActivity()).inflate(R.layout.del_diloag, null);
        TextView ty = views.findViewById(R.id.ty);
        TextView qx = views.findViewById(R.id.qx);
        ty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StaticMe.clearData(getActivity());
                // Runs after clearData so that the rebuilt list and the delete button show
                // whatever clearData leaves in templist.
                setData();
                dialogs.cancel();
            }
        });
        qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogs.cancel();
            }
        });
        dialogs =new AlertDialog.Builder(getActivity())
                .setTitle("")
                .setView(views)
                .create();
        dialogs.setCancelable(false);
        dialogs.setTitle("");
        dialogs.show();
        // Window settings are applied after show(), once the dialog's window and decor view exist.
        Window window = dialogs.getWindow();
        window.setGravity(Gravity.CENTER);
        Display d = getActivity().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialogs.getWindow().getAttributes();
        dialogs.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        window.getDecorView().setPadding(0, 0, 0, 0);
        // Integer arithmetic gives four fifths of the screen width: for a 1080-pixel display, 1080
        // - 1080/5 = 1080 - 216 = 864.
        p.width = ((d.getWidth()) - d.getWidth() / 5);
        dialogs.getWindow().setAttributes(p);
    }

}
