package app.callbacks2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.ads.AdViewModel;
import data.GameState;

/**
 * The screens' base: the view models it hands out belong to the activity, so all screens share
 * them.
 */
public class BaseFragment extends Fragment {
    public final AdViewModel adViewModel() {
        return new ViewModelProvider(requireActivity()).get(AdViewModel.class);
    }

    public final NavigationViewModel navigationViewModel() {
        return new ViewModelProvider(requireActivity()).get(NavigationViewModel.class);
    }

    public final GameState gameState() {
        return new ViewModelProvider(requireActivity()).get(GameState.class);
    }
}
