/*
 * Serializable, read-only record of one operation: the operator, the operate time and the content,
 * all held as strings.
 */
package com.taldario.weselife.entity;

import java.io.Serializable;

public class OperateListEntity implements Serializable{

	private static final long serialVersionUID = -4561755907695492175L;
	private String operator;
    private String operateTime;
    private String content;
    
	public String getOperator() {
		return operator;
	}
	public String getOperateTime() {
		return operateTime;
	}
	public String getContent() {
		return content;
	}
    
    
}
