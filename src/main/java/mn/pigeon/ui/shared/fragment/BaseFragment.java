package mn.pigeon.ui.shared.fragment;

import android.support.v4.app.Fragment;

public class BaseFragment extends Fragment {
    /**
     * Android re-creates fragments by reflection on restore, so this must stay public.
     */
    public BaseFragment() {
        // Required empty public constructor
    }


}
