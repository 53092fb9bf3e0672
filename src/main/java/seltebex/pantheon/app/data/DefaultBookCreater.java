package seltebex.pantheon.app.data;

/**
 * 年表を作成する.
 */
public class DefaultBookCreater {

    /**
     * 年表の作成に使う道具.
     */
    public static class ChronologicalToolkit {
    }

}
