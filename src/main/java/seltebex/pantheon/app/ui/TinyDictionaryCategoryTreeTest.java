/*
 * Builds a small dictionary with one category, one subcategory link and one item, without printing
 * or checking results.
 */
package seltebex.pantheon.app.ui;

import seltebex.pantheon.dictionary.ChronologicalDictionary;

public class TinyDictionaryCategoryTreeTest {

	public static void main(String[] args) {
		ChronologicalDictionary d = new ChronologicalDictionary();
		
		d.addCategory("職業", "職業");
		
		d.addCategoryTree("職業", "画家", "浮世絵師");
		
		d.addItemInCategory("軍人","職業");
		
	}
	
}
