/*
 * Holds two Z.a_2 values, created once at class load around the shared ActionButtonContent.SEARCH
 * and ActionButtonContent.CLEAR instances.
 */
package ui.player;

public abstract class SearchClearComposables {
    public static final Z.a_2 searchIcon = new Z.a_2(1673321479, ActionButtonContent.SEARCH, false);
    public static final Z.a_2 clearIcon = new Z.a_2(-424386432, ActionButtonContent.CLEAR, false);
}
