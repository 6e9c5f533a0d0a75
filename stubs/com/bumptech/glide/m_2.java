// Stand-in for the image loader's request manager: its lifecycle.
package com.bumptech.glide;

public class m_2 { public final Lifecycle c = new Lifecycle(); }
