package app.ui.model;

/**
 * A wallpaper of the earlier wallpaper list: the app's wallpaper value ({"id","url","isPortrait"}).
 */
public class Wallpaper extends data.Wallpaper {
}
