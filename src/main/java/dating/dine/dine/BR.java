package dating.dine.dine;

/**
 * Ids of the bindable properties and layout variables, as a data-binding build generates them for
 * the app. 0 means every property; the others keep the numbers that the view models and bindings
 * pass to notifyPropertyChanged and setVariable.
 */
public class BR {
  public static final int _all = 0;

  public static final int editMessage = 1;

  public static final int editMessageVisible = 3;

  public static final int firstName = 9;

  public static final int lastName = 10;

  public static final int email = 11;

  public static final int viewModel = 13;

  public static final int visibility = 14;

  public static final int active = 15;
}
