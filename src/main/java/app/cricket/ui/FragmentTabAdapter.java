/*
 * Serves a caller-filled list of fragments to a pager, one page per fragment, with blank tab
 * titles.
 */
package app.cricket.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentTabAdapter extends FragmentStatePagerAdapter {

    public final List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }

    /**
     * POSITION_NONE makes the pager drop and recreate every page on notifyDataSetChanged, so edits
     * to fragments show up.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public FragmentTabAdapter(FragmentManager fm) {
        super(fm);
    }
}
