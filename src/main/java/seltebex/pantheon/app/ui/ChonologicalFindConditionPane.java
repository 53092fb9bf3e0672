/*
 * Search-condition panel that lets the user pick one category item from a tree. The "..." button
 * rebuilds the category tree from the dictionary on every click and opens it in a
 * TinySimpleTreeDialog. A confirmed choice is stored and echoed into two read-only fields. Callers
 * read the choice through getCategoryItem.
 */
package seltebex.pantheon.app.ui;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.tree.TreeNode;

import seltebex.dictionary2.TinyDictionaryCategoryTree.CategoryItem;
import seltebex.pantheon.dictionary.ChronologicalDictionary;
import seltebex.swing.TinySimpleTreeDialog;
import seltebex.swing.TinyTextField;

public class ChonologicalFindConditionPane extends JPanel{

    private static final long serialVersionUID = 1L;

    
    private Frame _frame ;
    
    private ChronologicalDictionary _dictionary ;
    
    private JButton btnShowCategoryTree = new JButton("...");
    
    /**
     * Stays null until the user confirms a CategoryItem node in the dialog.
     */
    private CategoryItem _categoryItem ;
    
    private TinyTextField txtCategory = new TinyTextField();
    
    private TinyTextField txtItem = new TinyTextField();
    
    public ChonologicalFindConditionPane(Frame frame , ChronologicalDictionary dictionary) {
        
        _frame = frame ;
        _dictionary = dictionary ;
        init();
        
    }
    
    private void init(){
        
        setBorder(BorderFactory.createEtchedBorder());
        
        txtCategory.setPreferredSize(new Dimension(100 , 20));
        
        txtItem.setPreferredSize(new Dimension(100 , 20));
        
        btnShowCategoryTree.setMargin(new Insets(0,0,0,0));
        
        // Read-only, so the fields change only through a dialog selection.
        txtCategory.setEditable(false);
        txtItem.setEditable(false);
        
        add(txtCategory);
        
        add(txtItem);
        
        add(btnShowCategoryTree);
        
        btnShowCategoryTree.addActionListener(new ActionListener(){

            @Override
            public void actionPerformed(ActionEvent e) {
                showCategoryTree(e);
            }

        });
        
    }
    
    /**
     * The tree is rebuilt on each click, so categories added since the panel was created appear.
     * If the dialog is cancelled, the earlier selection is kept.
     */
    private void showCategoryTree(ActionEvent e){
        TreeNode node = new PantheonUIUtility(_dictionary ).createCategoryTreeNodes() ;
        TinySimpleTreeDialog d = new TinySimpleTreeDialog( _frame ,  true ,  node,true) ;
        d.setSize(400 , 400);
        d.setVisible(true);
        if( ! d.isOk()){
            return ;
        }
        Object selectedNode = d.getSelectedNode().getUserObject();
        // The tree's top label node and the per-category nodes hold non-CategoryItem user objects,
        // so choosing them leaves the previous selection and fields unchanged.
        if( selectedNode instanceof CategoryItem){
            _categoryItem = (CategoryItem)selectedNode ;
            txtCategory.setText(_categoryItem.getCategory().getName());
            txtItem.setText( _categoryItem.getItem().getName());
        }
        
    }
    
    public CategoryItem getCategoryItem(){
        return _categoryItem;
    }
    
}
