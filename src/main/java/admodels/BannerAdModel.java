package admodels;

/**
 * The banner ad model under the name the picture list uses.
 */
public class BannerAdModel extends models.BannerAdModel {
}
