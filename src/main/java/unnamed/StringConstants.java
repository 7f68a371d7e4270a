package unnamed;

/**
 * The editor's extras' keys, and the start of its output files' names.
 */
public final class StringConstants {
    public static final String layoutTypeKey = "layout_type";
    public static final String layoutParamKey = "layout_param";
    public static final String pieceCountKey = "piece_count";
    public static final String imagePathsKey = "image_paths";
    public static final String outputName = "collage_";
}
