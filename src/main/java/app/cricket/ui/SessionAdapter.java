/*
 * Feeds a list with one row per session map, each row showing a team name and two session texts.
 * getView inflates layout_session only for a fresh row and caches its three text views in a
 * SessionViewHolder stored as the row's tag. It then fills those views from the map at that
 * position, hiding any whose value is absent or blank.
 */
package app.cricket.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.MelneTra.R;

import app.ui.view.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class SessionAdapter extends BaseAdapter {

    public ArrayList<HashMap<String, Object>> sessions;


    /**
     * The context argument is not kept. Rows are inflated from the parent passed to getView.
     */
    public SessionAdapter( Context context,
                           ArrayList<HashMap<String, Object>> sessions) {
        super();

        this.sessions = sessions;
    }
    @Override
    public int getCount() {
        return sessions.size();
    }

    @Override
    public Object getItem(int position) {
        return sessions.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so an id changes whenever the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        SessionViewHolder holder = null;



        if (convertView == null) {
           convertView = ViewUtils.inflateView(parent, R.layout.layout_session, parent, false);

            holder = new SessionViewHolder();
            holder.nameView = (TextView) convertView
                    .findViewById(R.id.txtname);
            holder.firstSessionView = (TextView) convertView
                    .findViewById(R.id.txtsname);

            holder.secondSessionView = (TextView) convertView
                    .findViewById(R.id.txtspass);
            convertView.setTag(holder);

        } else {
            // A recycled row already carries its holder, so no findViewById calls repeat.
            holder = (SessionViewHolder) convertView.getTag();

        }
        // sessionText1 is shown only when its key exists and the value is non-null, not "0" and
        // not "". Because equals compares against String literals, an Integer 0 passes the "0"
        // test and displays as "0". INVISIBLE keeps the view's space in the row.
        if(sessions.get(position).containsKey("sessionText1")&&
                sessions.get(position).get("sessionText1")!=null&&
                sessions.get(position).get("sessionText1")!=null &&!sessions.get(position).get("sessionText1").equals("0") &&!sessions.get(position).get("sessionText1").equals("")){
            holder.firstSessionView.setVisibility(View.VISIBLE);
            holder.firstSessionView.setText(sessions.get(position).get("sessionText1").toString());
        } else{
            holder.firstSessionView.setVisibility(View.INVISIBLE);
        }

        // Same rule for sessionText2, shown in secondSessionView.
        if(sessions.get(position).containsKey("sessionText2")&&
                sessions.get(position).get("sessionText2")!=null&&
                sessions.get(position).get("sessionText2")!=null && !sessions.get(position).get("sessionText2").equals("0")&& !sessions.get(position).get("sessionText2").equals("")){
            holder.secondSessionView.setVisibility(View.VISIBLE);
            holder.secondSessionView.setText(sessions.get(position).get("sessionText2").toString());
        } else {
            holder.secondSessionView.setVisibility(View.INVISIBLE);
        }

        // teamName follows the same rule without the "0" test, so a team named "0" is shown.
        if(sessions.get(position).containsKey("teamName")&&
                sessions.get(position).get("teamName")!=null&&
                sessions.get(position).get("teamName")!=null && !sessions.get(position).get("teamName").equals("")){
            holder.nameView.setVisibility(View.VISIBLE);
            holder.nameView.setText(sessions.get(position).get("teamName").toString());

        }
        else{
            holder.nameView.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    public class SessionViewHolder{

        public TextView nameView,firstSessionView, secondSessionView;



    }
}
