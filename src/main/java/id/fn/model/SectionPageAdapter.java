/*
 * Backs a ViewPager with two parallel lists, one of fragments and one of titles. A position reads
 * the same index in each list, and getCount follows the fragment list.
 */
package id.fn.model;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager of the profile screen. Pages keep the order in which addFragment is called, and each
 * page's title names its tab.
 */
public class SectionPageAdapter extends FragmentPagerAdapter {

    private final List<Fragment> Fragment_list = new ArrayList<>();
    private final List<String> Title_list = new ArrayList<>();

    public SectionPageAdapter(FragmentManager FragmentManager_) {
        super(FragmentManager_);
    }

    public void addFragment(Fragment Fragment_, String title) {
        // Both lists grow together here, which keeps each title's index equal to its fragment's
        // index.
        Fragment_list.add(Fragment_);
        Title_list.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        return Fragment_list.get(position);
    }

    @Override
    public int getCount() {
        return Fragment_list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return Title_list.get(position);
    }
}
