/*
 * Tests loading the dictionary data under data/dictionary. The shipped data must give known
 * categories, trees and relations. A file with broken lines must be loaded in part instead of
 * rejected.
 */
package seltebex.pantheon.app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import org.junit.Test;

import seltebex.dictionary2.TinyDictionaryCategoryTree;
import seltebex.dictionary2.TinyDictionaryRelationPropertyList;
import seltebex.pantheon.dictionary.ChronologicalDictionary;

public class FileLoaderForDictionaryTest {

    @Test
    public void shippedDataLoads() {
        ChronologicalDictionary d = new ChronologicalDictionary();
        new FileLoaderForDictionary(d).loadAllData();

        // Categories come in creation order: the two the constructor makes, then the one the data
        // adds.
        assertEquals("[C:人物, C:期間, C:時代]", d.getCategoryNames().toString());
        TinyDictionaryCategoryTree people = d.getCategory(ChronologicalDictionary.PEOPLE_CATEGORY_NAME);
        assertEquals("[画家, 浮世絵師]", people.getAllChildren(people.getRoot()).toString());
        TinyDictionaryCategoryTree era = d.getCategory("C:時代");
        assertEquals("[江戸時代, 明治時代]", era.getAllChildren(era.getRoot()).toString());
        TinyDictionaryCategoryTree period = d.getCategory(ChronologicalDictionary.PERIOD_CATEGORY_NAME);
        // getChildren lists only the root's direct children, in the order the data placed them.
        assertEquals("[葛飾北斎, 江戸時代, 元禄文化]", Arrays.asList(period.getChildren(period.getRoot())).toString());

        TinyDictionaryRelationPropertyList list = d.getAllRelations(ChronologicalDictionary.INSTANCE_OF);
        assertEquals(3, list.size());
        assertEquals("浮世絵師", list.get(0).getTarget().getName());
        assertEquals("文化", list.get(2).getTarget().getName());
        assertEquals(1, d.getAllRelations("師").size());
    }

    @Test
    public void badLineIsSkippedAndTheRestLoads() throws Exception {
        // The file is written into the real data folder so loadAllData picks it up, and it is
        // deleted in finally.
        File f = new File("data/dictionary/item/zz_test.txt");
        FileOutputStream out = new FileOutputStream(f);
        // The first line has a year that cannot be read and the second lacks arguments. Only the
        // third line is valid.
        out.write(("AddPeriod(悪い,1760X年,1849年,浮世絵師);\n"
                + "AddRelation(足りない);\n"
                + "AddPeriod(良い,1800年,1850年,浮世絵師);\n").getBytes("UTF-8"));
        out.close();
        try {
            ChronologicalDictionary d = new ChronologicalDictionary();
            new FileLoaderForDictionary(d).loadAllData();
            // The failing line adds nothing, not even the item it names.
            assertNull(d.getItem("悪い"));
            assertTrue(d.getCategory(ChronologicalDictionary.PERIOD_CATEGORY_NAME).contain(d.getItem("良い")));
            // The three shipped instance-of relations plus the one from 良い.
            assertEquals(4, d.getAllRelations(ChronologicalDictionary.INSTANCE_OF).size());
        } finally {
            f.delete();
        }
    }

}
