/*
 * Tests createAnotherCategory. Kinds named in instance-of relations that sit in no category are
 * filed under the extra category, once each and in the order first used.
 */
package seltebex.pantheon.app.data;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

import seltebex.dictionary2.TinyDictionaryCategoryTree;
import seltebex.pantheon.dictionary.ChronologicalDictionary;

public class PantheonDictionaryUtilityTest {

    @Test
    public void uncategorizedKindsAreFiledOnce() {
        ChronologicalDictionary d = new ChronologicalDictionary();
        d.addCategoryTree(ChronologicalDictionary.PEOPLE_CATEGORY_NAME, "画家", "浮世絵師");
        d.addRelationProperty("葛飾北斎", ChronologicalDictionary.INSTANCE_OF, "浮世絵師");
        d.addRelationProperty("元禄文化", ChronologicalDictionary.INSTANCE_OF, "文化");
        d.addRelationProperty("化政文化", ChronologicalDictionary.INSTANCE_OF, "文化");
        // 人物 is the root item of the people tree, so it already counts as placed.
        d.addRelationProperty("誰か", ChronologicalDictionary.INSTANCE_OF, "人物");
        // Relations with other labels are ignored, so neither side of this 次 relation becomes a
        // kind.
        d.addRelationProperty("江戸時代", "次", "明治時代");
        d.addRelationProperty("明治時代", ChronologicalDictionary.INSTANCE_OF, "時代");

        PantheonDictionaryUtility util = new PantheonDictionaryUtility(d);
        util.createAnotherCategory();
        // The second call must not add anything twice.
        util.createAnotherCategory();

        TinyDictionaryCategoryTree category = d.getCategory(PantheonDictionaryUtility.ANOTHER_CATEGORY_NAME);
        // 浮世絵師 is already in the people tree, so only 文化 and 時代 remain, in the order first seen.
        assertEquals("[文化, 時代]", Arrays.asList(category.getChildren(category.getRoot())).toString());
    }

}
