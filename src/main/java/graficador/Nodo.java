/*
 * Binary tree node holding a label, left and right child references, an optional parent and the
 * top-left pixel position where it is drawn. All of these can be changed after construction. Two
 * flags record whether each child slot has already been replaced by a subtree. Nothing in this
 * class clears them once set.
 */
package graficador;

public class Nodo {
	private String info;
	private Nodo hijoIzquierdo;
	private Nodo hijoDerecho;
	private Nodo padre;
	private int x;
	private int y;
	
	/**
	 * Set only through setIzqReemplazado and setDerReemplazado and never reset. Changing a child
	 * with agregarHijoIzq or agregarHijoDer does not set them.
	 */
	private boolean izqReemplazado = false;
	private boolean derReemplazado = false;
	
	/* Constructores */
	
	//Sin hijos
	public Nodo (String info, int x, int y)
	{
		this.info = info;
		this.x=x;
		this.y = y;
		hijoDerecho = null;
		hijoIzquierdo = null;
	}
	
	//Con hijos
	public Nodo(String info, Nodo hijoIzquierdo, Nodo hijoDerecho, int x, int y)
	{
		this.info=info;
		this.x=x;
		this.y = y;
		this.hijoIzquierdo = hijoIzquierdo;
		this.hijoDerecho = hijoDerecho;
		
	}
	
	public void setX(int x)
	{
		this.x = x;
	}
	
	public void setY(int y)
	{
		this.y = y;
	}
	
	public int getX()
	{
		return x;
	}
	
	/**
	 * A node is a leaf only when both child references are null.
	 */
	public boolean esHoja()
	{
		if(hijoDerecho == null && hijoIzquierdo == null)
			return true;
		return false;
	}
	
	public int getY()
	{
		return y;
	}
	
	public void agregarHijoDer(Nodo hijoDer)
	{
		 hijoDerecho = hijoDer;
	}
	
	public void agregarHijoIzq(Nodo hijoIzq)
	{
		 hijoIzquierdo = hijoIzq;
	}
	
	
	public String getInfo()
	{
		return this.info;
	}
	
	
	/**
	 * The parent is only stored here; adding children does not set it.
	 */
	public void setPadre(Nodo padre)
	{
		this.padre = padre;
	}
	
	public Nodo getPadre()
	{
		return this.padre;
	}
	
	public Nodo getHijoIzq()
	{
		return hijoIzquierdo;
	}
	
	public Nodo getHijoDer()
	{
		return hijoDerecho;
	}
	
	
	
	
	@Override
	public String toString(){
		return info;
	}
	
	/***
	 * Marca como reemplazado el hijo derecho 
	 */
	public void setDerReemplazado()
	{
		derReemplazado = true;
	}
	
	public boolean derReemplazado()
	{
		return derReemplazado;
	}
	
	public void setIzqReemplazado()
	{
		izqReemplazado = true;
	}
	
	public boolean izqReemplazado()
	{
		return izqReemplazado;
	}

}
