package seltebex.pantheon.book;

/**
 * 年表.
 */
public class ChronologicalBook {
}
