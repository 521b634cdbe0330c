/*
 * Holds a position as a public boxed Integer; the constructor boxes an int, but setPos or direct
 * assignment can store null.
 */
package tide.juyun.com.bean.event;

public class ListIjkEvent {
    public Integer getPos() {
        return pos;
    }

    public void setPos(Integer pos) {
        this.pos = pos;
    }

    public Integer pos;
    public  ListIjkEvent(int pos){
        this.pos=pos;
    }
}
