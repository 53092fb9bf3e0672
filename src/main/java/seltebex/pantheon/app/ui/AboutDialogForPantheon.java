/*
 * Modal "about" dialog showing a fixed, non-editable text. The constructor builds the panel, sizes
 * the dialog to 400×150, centres it over the owner frame and shows it. Because the dialog is
 * modal, the constructor does not return until the dialog is closed.
 */
package seltebex.pantheon.app.ui;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.Frame;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class AboutDialogForPantheon extends JDialog{

    private static final long serialVersionUID = 1L;

    public AboutDialogForPantheon(Frame frame ) {
        super(frame , "パンテオンについて" , true) ;
        
        setLayout(new BorderLayout()) ;
        
        int w = 400;
        int h = 150;
        
        getContentPane().add(getPanel()) ;
        
    	setSize(w, h) ;
    	setResizable(false);
        
        // Centres over the owner. For example, a frame at x=100 with width 800 gives x = 100 +
        // (800−400)/2 = 300; a frame narrower than 400 yields an offset to the left of the frame.
        int x = frame.getX() + (frame.getWidth() -w)/2;
        int y = frame.getY() + (frame.getHeight() -h)/2;
        
        setLocation(x, y);
        
        setVisible(true);
    }

    private JPanel getPanel() {
        JPanel panel = new JPanel() ;
        JTextArea text = new JTextArea() ;
        text.setEditable(false);
        // Non-opaque, so the panel background shows through and the text reads as a label rather
        // than an input box.
        text.setOpaque(false);
        text.setFont(new Font(null , Font.PLAIN , 12)) ;
        text.setText(getText()) ;
        panel.add(text) ;
        return panel;
    }
    
    private String getText(){
        return "Pantheon\n"
                + "\n" 
                + "https://project.example/\n"
                + "\n" 
                + "本ソフトに登録されているデータは、\n"
                + "フリー百科事典『ウィキペディア（Wikipedia）』に\n"
                + "登録されている情報を元にしています。";
    }

}
