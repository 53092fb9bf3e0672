/*
 * Converts a dictionary's categories into a Swing tree for display. createCategoryTreeNodes makes
 * a root labelled "カテゴリ" with one node per category, whose user object is the category tree
 * itself. createCategoryNode then hangs that category's root item and all its descendants beneath
 * it, depth-first. Each item node wraps its category and item in a CategoryItem, and selection
 * code reads that wrapper back.
 */
package seltebex.pantheon.app.ui;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.swing.tree.DefaultMutableTreeNode;

import seltebex.dictionary2.TinyDictionaryCategoryTree;
import seltebex.dictionary2.TinyDictionaryCategoryTree.CategoryItem;
import seltebex.dictionary2.TinyDictionaryItem;
import seltebex.pantheon.dictionary.ChronologicalDictionary;

public class PantheonUIUtility {

    private ChronologicalDictionary _dictionary ;
    
    public PantheonUIUtility(ChronologicalDictionary dictionary) {
        
        this._dictionary = dictionary ;
        
    }

    public DefaultMutableTreeNode createCategoryTreeNodes(){
        
        Map map = new HashMap() ;
        
        DefaultMutableTreeNode root = new DefaultMutableTreeNode("カテゴリ");
        
        Set set = _dictionary.getCategoryNames() ;
        
        Iterator itr = set.iterator() ;
        
        while (itr.hasNext()) {
            
            String categoryName = (String) itr.next();
            
            TinyDictionaryCategoryTree categoryTree = _dictionary.getCategory(categoryName) ;
            
            // The category node's user object is the TinyDictionaryCategoryTree, not a
            // CategoryItem, which is how the search-condition panel tells category headings from
            // selectable items.
            DefaultMutableTreeNode categoryNode = new DefaultMutableTreeNode(categoryTree) ;
            
            this.createCategoryNode( categoryTree ,  categoryTree.getRoot() ,categoryNode);

            root.add(categoryNode) ;
            
        }
        
        Iterator itr1 = map.values().iterator() ;
        
        while (itr1.hasNext()) {

            DefaultMutableTreeNode node = (DefaultMutableTreeNode) itr1.next();
            
            if( node.getParent() == null ){
                
                root.add(node) ;
                
            }
            
        }
        
        return root;
        
    }
    
    /**
     * Adds one node for current under parentNode, then recurses into each child in the order
     * getChildren returns them. An item present in several categories gets a separate node per
     * category, each with its own CategoryItem.
     */
    private void createCategoryNode( TinyDictionaryCategoryTree categoryTree  , TinyDictionaryItem current , DefaultMutableTreeNode parentNode){
        
        DefaultMutableTreeNode currentNode = new DefaultMutableTreeNode( new CategoryItem( categoryTree , current)) ;
        
        parentNode.add(currentNode);

        TinyDictionaryItem[] children = categoryTree.getChildren(current) ;
        
        for (int i = 0; i < children.length; i++) {
            
            TinyDictionaryItem child = children[i] ;
            
            createCategoryNode( categoryTree ,child , currentNode);
            
        }
        
    }

}
