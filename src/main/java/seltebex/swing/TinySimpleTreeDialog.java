/*
 * A dialog that shows a tree with OK and Cancel buttons. Callers show it, then read isOk and
 * getSelectedNode after it hides. Both buttons only hide the dialog, so a modal setVisible(true)
 * returns to the caller with the tree and its selection still in place.
 */
package seltebex.swing;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * ツリーからノードを1つ選ぶダイアログ.
 */
public class TinySimpleTreeDialog extends JDialog {

    private static final long serialVersionUID = 1L;

    private JTree _tree;

    /**
     * False until OK is pressed while a node is selected.
     */
    private boolean _ok;

    public TinySimpleTreeDialog(Frame owner, boolean modal, TreeNode root, boolean rootVisible) {
        super(owner, modal);
        _tree = new JTree(root);
        // When the root is hidden, its children show as the top-level nodes.
        _tree.setRootVisible(rootVisible);
        JButton btnOK = new JButton("OK");
        JButton btnCancel = new JButton("Cancel");
        btnOK.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // 何も選ばれていなければ閉じない.
                if (_tree.getSelectionPath() != null) {
                    _ok = true;
                    // Hiding rather than disposing keeps the selection readable after the modal
                    // call returns.
                    setVisible(false);
                }
            }
        });
        btnCancel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                setVisible(false);
            }
        });
        JPanel buttons = new JPanel();
        buttons.add(btnOK);
        buttons.add(btnCancel);
        getContentPane().add(new JScrollPane(_tree), BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
    }

    /**
     * ノードを選んでOKで閉じたときだけtrue.
     */
    public boolean isOk() {
        return _ok;
    }

    public DefaultMutableTreeNode getSelectedNode() {
        // The cast requires the tree to be built from DefaultMutableTreeNode. Returns null when
        // nothing is selected.
        return (DefaultMutableTreeNode) _tree.getLastSelectedPathComponent();
    }

}
