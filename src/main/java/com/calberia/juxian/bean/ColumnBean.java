/*
 * Holds one column's code, name and count together with a checked flag that only its own setter
 * changes. Selecting one column never clears another, so a list holding these must reset the rest
 * itself. The count is a String and must be parsed before any arithmetic.
 */
package com.calberia.juxian.bean;

/**
 * A column of the organisation (id, name, content count) and whether it is the picked one.
 */
public class ColumnBean {
    private int columnCode;
    private String columnName;
    private String num;
    private boolean checked;

    public int getColumnCode() {
        return columnCode;
    }

    public void setColumnCode(int columnCode) {
        this.columnCode = columnCode;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
