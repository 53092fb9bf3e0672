/*
 * Loads dictionary definitions from text files into a ChronologicalDictionary. loadAllData walks
 * the category directory and then the item directory, and loadDictionary dispatches each line by
 * its leading command word to one parser. Most parsers skip the command word plus the single
 * character after it, drop the last two characters of the line, and split the rest on commas into
 * trimmed fields. A malformed line is reported and skipped. A file that cannot be read stops all
 * further loading.
 */
package seltebex.pantheon.app.data;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.StringTokenizer;

import seltebex.Strings;
import seltebex.TinyStrings;
import seltebex.TinyToolKit;
import seltebex.pantheon.dictionary.ChronologicalDictionary;
import seltebex.pantheon.dictionary.ChronologicalDictionaryUtility;

public class FileLoaderForDictionary {

    /**
     * Each command constant is matched only at position 0 of a line, so leading whitespace or text
     * before the command leaves the line ignored.
     */
    public static String ADD_PERIOD = "AddPeriod";
    
    /**
     * For this command the category name lies between the prefix and "VALUES (", and the item
     * names follow inside the parentheses.
     */
    public static String INSERT_INTO_CATEGORY = "INSERT INTO Category:";
    
    public static String ADD_TEXT = "AddText";
    
    public static String ADD_RELATION = "AddRelation";
    
    public static String ADD_CATEGORY = "AddCategory";
    
    public static String ADD_SUB_CATEGORYS = "AddSubCategorys";
    
    private ChronologicalDictionary _dictionary ;
    
    /**
     * Helper wrapping the same dictionary, used only by loadPeriod to add person and period
     * entries.
     */
    ChronologicalDictionaryUtility _util ;

    public FileLoaderForDictionary(ChronologicalDictionary dictionary)  {
        this._dictionary = dictionary ;
        _util = new ChronologicalDictionaryUtility(_dictionary);
    }
    
    /**
     * Category files are processed before item files. An IOException from any file prints its
     * stack trace and skips every remaining file in both directories, but entries already added
     * stay in the dictionary.
     */
    public void loadAllData(){

    	try {
	        List list = TinyToolKit.seekAllFile("./data/dictionary/category", false) ;
	        
	        for (int i = 0; i < list.size(); i++) {
	            
	            File f = (File) list.get(i);
	            
	            loadDictionary(f);
	            
	        }
	        
	        List itemFiles = TinyToolKit.seekAllFile("./data/dictionary/item", false) ;
	        
	        for (int i = 0; i < itemFiles.size(); i++) {
	            
	            File f = (File) itemFiles.get(i);
	            
	            loadDictionary(f);
	            
	        }
    	}catch (IOException e) {
			e.printStackTrace();
		}
    
    }

    /**
     * Lines are tested against the commands in the order shown, and a line matching none of them,
     * such as a blank line, is ignored. A RuntimeException from a parser, for example
     * NoSuchElementException when a field is missing or StringIndexOutOfBoundsException on a
     * too-short line, prints the offending line and trace, and loading continues with the next
     * line.
     */
    private void loadDictionary(File f) throws IOException {
        
        Strings strs = TinyStrings.loadFile(f) ;
        
        for (int i = 0; i < strs.size(); i++) {
        
            String line = strs.getString(i) ;
            
            try{
	            if( line.indexOf(ADD_PERIOD) == 0){
	                loadPeriod(line) ;
	            }else if(line.indexOf(ADD_CATEGORY) == 0){
	                load_AddCategory(line) ;
	            }else if(line.indexOf(ADD_SUB_CATEGORYS) == 0){
	                load_AddSubCategorys(line);
	            }else if( line.indexOf(INSERT_INTO_CATEGORY) == 0){
	                loadCategory(line) ;
	            }else if(line.indexOf(ADD_TEXT) == 0){
	                loadText(line) ;
	            }else if(line.indexOf(ADD_RELATION) == 0){
	                loadRelation(line) ;
	            }
            }catch(RuntimeException e){
            	System.out.println(line);
            	e.printStackTrace();
            }
        }
        
    }
    
    /**
     * Example: "AddPeriod(Edo, 1603, 1868, Japan);" loses its first 10 characters and its last 2,
     * leaving "Edo, 1603, 1868, Japan", which splits into name, from date, to date and main
     * category. A value containing a comma would shift the later fields, and any fifth field is
     * ignored.
     */
    private void loadPeriod(String line){
        
        line = line.substring(ADD_PERIOD.length() + 1) ;
        
        line = line.substring(0 ,  line.length() - 2);
        
        StringTokenizer st = new StringTokenizer(line , ",") ;
        
        String name = st.nextToken().trim();
        
        String fromDate = st.nextToken().trim();
        
        String toDate = st.nextToken().trim();
        
        String mainCategoryName = st.nextToken().trim();
        
        // If the main category is an item of the people category, the entry is added as a person;
        // otherwise it is added as a period. Either way it is then put into the period category.
        if( this._dictionary.getCategory(ChronologicalDictionary.PEOPLE_CATEGORY_NAME).contain( _dictionary.getItem(mainCategoryName) )){
            _util.addPeople(name, mainCategoryName, fromDate, toDate);
        }else{
            _util.addPeriod(name, mainCategoryName , ChronologicalDictionary.START_DATE , fromDate, ChronologicalDictionary.END_DATE, toDate);
        }
        
        _dictionary.addItemInCategory(name, ChronologicalDictionary.PERIOD_CATEGORY_NAME);
        
    }

    /**
     * Example: "INSERT INTO Category: 職業 VALUES (画家, 軍人, );" gives category "職業". Its value list
     * "画家, 軍人, " adds each name to that category. If "VALUES (" is absent, indexOf returns -1 and
     * substring throws, which loadDictionary catches.
     */
    private void loadCategory(String line) {
        
        int categoryNameStart = line.indexOf(INSERT_INTO_CATEGORY) ;
        int categoryNameEnd = line.indexOf("VALUES (") ;
        
        String categoryName = line.substring(categoryNameStart + INSERT_INTO_CATEGORY.length() , categoryNameEnd) ;
        
        categoryName = categoryName.trim() ;
        
        line = line.substring(categoryNameEnd + "VALUES (".length()) ;
        
        line = line.substring(0,line.length() -2) ;
        
        StringTokenizer st = new StringTokenizer(line , ",") ;
        
        while (st.hasMoreTokens()) {
            
            String name = st.nextToken().trim() ;
            
            // A trailing comma leaves a whitespace-only token, which trims to empty and is skipped
            // rather than added as an item.
            if( name.length() == 0){
            	continue;
            }
            
            _dictionary.addItemInCategory(name, categoryName);
            
        }
        
    }

    /**
     * Reads the fields name, label and text. Because splitting is on commas, text containing a
     * comma is cut at the first comma, and the remainder is dropped.
     */
    private void loadText(String line) {
        
        line = line.substring(ADD_TEXT.length() + 1) ;
        
        line = line.substring(0 ,  line.length() - 2);
        
        StringTokenizer st = new StringTokenizer(line , ",") ;
        
        String name = st.nextToken().trim();
        
        String label = st.nextToken().trim();
        
        String text = st.nextToken().trim();
        
        _dictionary.addTextProperty(name, label , text);

    }
    
    /**
     * Same layout as loadText, but the third field is the name of a target item that becomes a
     * relation from name under label.
     */
    private void loadRelation(String line) {
        
        line = line.substring(ADD_RELATION.length() + 1) ;
        
        line = line.substring(0 ,  line.length() - 2);
        
        StringTokenizer st = new StringTokenizer(line , ",") ;
        
        String name = st.nextToken().trim();
        
        String label = st.nextToken().trim();
        
        String target = st.nextToken().trim();
        
        _dictionary.addRelationProperty(name, label , target);

    }
    
    /**
     * Example: "AddCategory(職業, 職業);" yields category name "職業" with root item "職業", matching the
     * call made in the test class.
     */
    private void load_AddCategory(String line){
        line = line.substring(ADD_CATEGORY.length() + 1) ;
        
        line = line.substring(0 ,  line.length() - 2);
        
        StringTokenizer st = new StringTokenizer(line , ",") ;
        
        String categoryName = st.nextToken().trim();
        
        String categoryRoot = st.nextToken().trim();

        _dictionary.addCategory(categoryName, categoryRoot);
    }
    
    /**
     * Example: "AddSubCategorys 職業,画家(浮世絵師,版画家);" gives the head "職業,画家" and the children "浮世絵師"
     * and "版画家". Each child becomes a separate addCategoryTree call under parent "画家" in category
     * "職業". Because one character after the command is skipped, the first "(" must come after the
     * head. An opening parenthesis right after the command would make the head's start exceed its
     * end and throw.
     */
    private void load_AddSubCategorys(String line){
        
        int headEndIndex = line.indexOf("(") ;
        
        String head = line.substring(ADD_SUB_CATEGORYS.length() + 1,headEndIndex) ;
        
        StringTokenizer st = new StringTokenizer(head , ",") ;
        
        String categoryName = st.nextToken().trim();
        
        String parentName = st.nextToken().trim();

        
        String children = line.substring(headEndIndex+1) ;
        
        // Removes the closing ");" so the last child name is clean.
        children = children.substring(0,children.length() -2) ;
        
        StringTokenizer childSt = new StringTokenizer(children , ",") ;
        
        while (childSt.hasMoreTokens()) {
            
            String childName = childSt.nextToken().trim() ;
            
            if( childName.length() == 0){
            	continue;
            }
            
            _dictionary.addCategoryTree(categoryName, parentName, childName);
            
        }
    
    }
    
}
