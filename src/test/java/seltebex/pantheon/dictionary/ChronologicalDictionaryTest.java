/*
 * Exercises ChronologicalDictionary by hand. The first test builds a category tree, checks child
 * order, membership and lookups, then adds people, periods and named relations through
 * ChronologicalDictionaryUtility and counts the relations that result. The second test checks that
 * a bad date leaves the dictionary unchanged.
 */
package seltebex.pantheon.dictionary;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;

import org.junit.Test;

import seltebex.dictionary2.TinyDictionaryCategoryTree;
import seltebex.dictionary2.TinyDictionaryRelationPropertyList;
import seltebex.pantheon.app.ui.TinyDictionaryCategoryTreeTest;

public class ChronologicalDictionaryTest {

    @Test
    public void handBuiltDictionaryHoldsItsTreesAndRelations() {
        TinyDictionaryCategoryTreeTest.main(new String[0]);
        ChronologicalDictionary d = new ChronologicalDictionary();
        d.addCategory("職業", "職業");
        d.addCategoryTree("職業", "画家", "浮世絵師");
        d.addItemInCategory("軍人", "職業");
        d.addItemInCategory("軍人", "職業");
        d.addCategory("職業", "別の根");

        TinyDictionaryCategoryTree tree = d.getCategory("職業");
        assertEquals("職業", tree.getRoot().getName());
        assertEquals("[画家, 軍人]", Arrays.asList(tree.getChildren(tree.getRoot())).toString());
        assertEquals("[浮世絵師]", Arrays.asList(tree.getChildren(d.getItem("画家"))).toString());
        assertArrayEquals(new Object[0], tree.getChildren(d.getItem("軍人")));
        // getAllChildren walks depth first, so 浮世絵師 comes right after its parent 画家 and before the
        // sibling 軍人.
        assertEquals("[画家, 浮世絵師, 軍人]", tree.getAllChildren(tree.getRoot()).toString());
        assertTrue(tree.contain(d.getItem("職業")));
        assertTrue(tree.contain(d.getItem("浮世絵師")));
        assertFalse(tree.contain(d.getItem("人物")));
        // contain returns false for null rather than throwing.
        assertFalse(tree.contain(null));
        assertNull(d.getItem("無い"));
        assertNull(d.getCategory("無い"));
        // The two categories the dictionary starts with are listed before the added 職業.
        assertEquals("[C:人物, C:期間, 職業]", d.getCategoryNames().toString());

        ChronologicalDictionaryUtility util = new ChronologicalDictionaryUtility(d);
        util.addPeople("葛飾北斎", "浮世絵師", "1760年", "1849年");
        d.addRelationProperty("葛飾北斎", "師", "勝川春章");
        util.addPeriod("江戸時代", "時代", ChronologicalDictionary.START_DATE, "1603年", ChronologicalDictionary.END_DATE, "1868年");
        // addPeople and addPeriod each add one INSTANCE_OF relation, to 浮世絵師 and to 時代, in call
        // order. The 師 relation is kept under its own name.
        TinyDictionaryRelationPropertyList list = d.getAllRelations(ChronologicalDictionary.INSTANCE_OF);
        assertEquals(2, list.size());
        assertEquals(d.getItem("浮世絵師"), list.get(0).getTarget());
        assertEquals("時代", list.get(1).getTarget().getName());
        assertEquals(1, d.getAllRelations("師").size());
    }

    @Test
    public void malformedDateAddsNothing() {
        ChronologicalDictionary d = new ChronologicalDictionary();
        try {
            // いつか is not a date, so addPeople throws before adding the person or its INSTANCE_OF
            // relation.
            new ChronologicalDictionaryUtility(d).addPeople("誰か", "画家", "1760年", "いつか");
            fail();
        } catch (IllegalArgumentException e) {
            assertNull(d.getItem("誰か"));
            assertEquals(0, d.getAllRelations(ChronologicalDictionary.INSTANCE_OF).size());
        }
    }

}
