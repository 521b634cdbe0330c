/*
 * Describes one selectable channel with public fields for id, name, sort order, column, selection
 * state and a new-item marker, plus accessors. The column is kept as an int but read and written
 * as a String. Because the fields are public they can also be set without the setters, and the
 * five-argument constructor leaves the column at 0.
 */
package tide.juyun.com.bean;

import java.io.Serializable;

/***
 * 频道实体
 * 
 */
public class ChannelItem  implements Serializable {
	private static final long serialVersionUID = -6465237897027410019L;
	
	/*** 频道ID *  */
	public int id;
	/*** 频道名称 *  */
	public String name;
	/***排序ID */
	public int orderId;
	/*** 栏目 */
	public int channel;
	/***选择状态 即 0 ：不 选择 */
	public int selected;	
	/*** 新增标志 */  
	public int newItem;
	
	
	/**
	 * Unboxes its argument, so a null Integer throws NullPointerException; the int overload below
	 * takes plain values.
	 */
	public void setId(Integer id) {
		this.id = id;
	}
	public void setOrderId(Integer orderId) {
		this.orderId = orderId;
	}
	public String getChannel() {
		return channel+"";
	}
	public void setChannel(String channel) {
		// Integer.parseInt throws NumberFormatException on null or non-digit text; for example,
		// "7" stores 7 and getChannel then returns "7".
		this.channel = Integer.parseInt(channel);
	}
	public ChannelItem() {
	}
	public ChannelItem(int id, String name, int orderId, int selected,int newItem) {
		this.id = id;
		this.name = name;
		this.orderId = orderId;
		this.selected = selected;
		this.newItem=newItem;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public int getOrderId() {
		return orderId;
	}

	public int getSelected() {
		return selected;
	}
	
	public int getNewItem(){
		return newItem;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOrderId(int orderId) {
		this.orderId = orderId;
	}

	public void setSelected(int selected) {
		this.selected = selected;
	}
	
	public void setNewItem(int newItem){
		this.newItem=newItem;
	}



	@Override
	public String toString() {
		return "ChannelItem{" +
				"id=" + id +
				", name='" + name + '\'' +
				", orderId=" + orderId +
				", channel='" + channel + '\'' +
				", selected=" + selected +
				", newItem=" + newItem +
				'}';
	}
}
