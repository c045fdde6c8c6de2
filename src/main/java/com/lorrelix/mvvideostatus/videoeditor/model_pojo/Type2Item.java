package com.lorrelix.mvvideostatus.videoeditor.model_pojo;

/**
 * The items of AdData's "type2" list; nothing reads or sets a field of them.
 */
public class Type2Item {
}
