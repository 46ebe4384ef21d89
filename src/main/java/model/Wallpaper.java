/*
 * A plain mutable holder; id is public and stays null until assigned.
 */
package model;

/**
 * A wallpaper as the wallpaper screen knows it: its id names the downloaded file.
 */
public class Wallpaper {
    public String id;
}
