/*
 * Abstract base that gives subclasses a shared book and toolkit, with create() left to each
 * subclass to fill the book with data.
 */
package seltebex.pantheon.app.data;

import seltebex.pantheon.book.ChronologicalBook;

/**
 * 
 * 時系列上の原始的なデータを作成する
 *
 */
public abstract class PrimitiveCreater {


    protected ChronologicalBook book ;
    
    protected DefaultBookCreater.ChronologicalToolkit tk ;
    
    public PrimitiveCreater(ChronologicalBook book , DefaultBookCreater.ChronologicalToolkit tk) {
        this.book = book ;
        this.tk = tk ;
    }
    
    public abstract void create();
    
}
