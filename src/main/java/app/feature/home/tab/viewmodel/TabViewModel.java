package app.feature.home.tab.viewmodel;

import androidx.lifecycle.ViewModel;

/** The main tabs page's view model. */
public class TabViewModel extends ViewModel {
}
