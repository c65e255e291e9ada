/*
 * Opens a 1000 by 1000 window with a scrollable Graficos panel and fills it from arbol.txt, read
 * relative to the working directory. After a header line, each line holds three tab-separated
 * labels: a parent, its left child and its right child. The first data line places the root at
 * (450, 50), with its children 100 pixels to each side and 70 lower. Each later line replaces the
 * first open child slot, among the parents collected in padres, whose label matches, and places
 * the new node's children under it.
 */
package graficador;

import java.awt.EventQueue;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

import javax.swing.JFrame;
import javax.swing.JScrollPane;

public class MainWindow {

	private JFrame frame;
	private Graficos grafico;
	private  ArrayList<Nodo> padres;
	

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		EventQueue.invokeLater(new Runnable() {
			@Override
			public void run() {
				try {
					MainWindow window = new MainWindow();
					window.frame.setVisible(true);
					window.frame.setTitle("Arbol de parsing ascendente");
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Create the application.
	 */
	public MainWindow() {
		initialize();
	}

	/**
	 * Initialize the contents of the frame.
	 */
	private void initialize() {
		frame = new JFrame();
		frame.setBounds(100, 100, 1000, 1000);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.getContentPane().setLayout(null);
		
		JScrollPane scrollPane = new JScrollPane();
		scrollPane.setBounds(0, 0, 1000, 1000);
		frame.getContentPane().add(scrollPane);
		
		 grafico = new Graficos();
		 padres =new ArrayList<Nodo>();
		scrollPane.setViewportView(grafico);
		
		
		
		File archivo = new File("arbol.txt");
		dibujarArbol(archivo);
		
	}
	
	
	private void dibujarArbol(File archivo)
	{
		// This must run before any agregarNodo, since it creates the panel's node list.
		grafico.inicializarArray();
		
		int incrementoY = 70;
		try (FileReader fr = new FileReader (archivo);
	        BufferedReader br = new BufferedReader(fr)) {
	        String linea = br.readLine(); // se descarta la primera linea
	        linea = br.readLine();
	        // If the file has only the header line, the method returns before anything is added,
	        // so the panel draws nothing.
	        if(linea==null)
	        	return;
	        String[] datos =linea.split("\t");
	        
	        
	        // Each line needs at least three tab-separated fields; fewer throws
	        // ArrayIndexOutOfBoundsException, which this catch does not handle.
	        Nodo raiz = new Nodo(datos[0], 450, 50);
	        Nodo hijoIzq = new Nodo(datos[1], raiz.getX() - 100, raiz.getY() + incrementoY);
	        Nodo hijoDer = new Nodo(datos[2], raiz.getX() + 100, raiz.getY() + incrementoY);
	        raiz.agregarHijoDer(hijoDer);
	        raiz.agregarHijoIzq(hijoIzq);
	        
	        padres.add(raiz);
	        
	        grafico.agregarNodo(raiz);
	        grafico.agregarNodo(hijoDer);
	        grafico.agregarNodo(hijoIzq);
	        
	        linea  = br.readLine();
	        while(linea!=null)
	        {
	        	datos =linea.split("\t");
	        
		        // These coordinates are overwritten only when a matching slot is found; otherwise
		        // the three nodes are never added to grafico and the line has no effect.
		        Nodo n = new Nodo(datos[0], 777, 777);
		        hijoIzq = new Nodo(datos[1], 777, 777);
		        hijoDer = new Nodo(datos[2], 777, 777);
		        
		        n.agregarHijoIzq(hijoIzq);
		        n.agregarHijoDer(hijoDer);
		        
		        Nodo nuevoPadre = null;
		        int lado = 3;
		        
		        // Parents are searched in the order they were added, and the left slot before the
		        // right, so the first open slot with an equal label wins. The replaced flag stops
		        // a slot from matching twice when labels repeat.
		        for(Nodo padre : padres)
		        {
		        	if(!padre.izqReemplazado())
		        	{
			        	if(padre.getHijoIzq().getInfo().equals(n.getInfo()))
			        	{
			        		n.setX(padre.getHijoIzq().getX());
			        		n.setY(padre.getHijoIzq().getY());
			        		// With a left replacement, the children sit at x-100 and x, 70 lower.
			        		// A node replacing the root's left child at (350, 120) puts them at
			        		// (250, 190) and (350, 190).
			        		n.getHijoIzq().setX(n.getX() - 100);
			        		n.getHijoIzq().setY(n.getY() + incrementoY);
			        		n.getHijoDer().setX(n.getX());
			        		n.getHijoDer().setY(n.getY() + incrementoY);
			        		padre.agregarHijoIzq(n);
			        		padre.setIzqReemplazado();
			        		
			        		grafico.agregarNodo(n);
			        		grafico.agregarNodo(hijoIzq);
					        grafico.agregarNodo(hijoDer);
			        		nuevoPadre = padre;
			        		lado = 0;
			        		break;
			        		
			        	}
		        	}
		        	if(!padre.derReemplazado())
		        	{
		        		if(padre.getHijoDer().getInfo().equals(n.getInfo()))
			        	{
			        		n.setX(padre.getHijoDer().getX());
			        		n.setY(padre.getHijoDer().getY());
			        		// With a right replacement, the children sit at x and x+100 instead,
			        		// so they spread away from the sibling subtree.
			        		n.getHijoIzq().setX(n.getX());
			        		n.getHijoIzq().setY(n.getY() + incrementoY);
			        		n.getHijoDer().setX(n.getX()+100);
			        		n.getHijoDer().setY(n.getY() + incrementoY);
			        		padre.agregarHijoDer(n);
			        		padre.setDerReemplazado();
			        		
			        		grafico.agregarNodo(n);
			        		grafico.agregarNodo(hijoIzq);
					        grafico.agregarNodo(hijoDer);
			        		nuevoPadre = padre;
			        		lado = 1;
			        		break;
			        	}
		        	}
		        }
		        
		        // The node just inserted becomes a parent candidate, so later lines can replace
		        // its own children.
		        if(nuevoPadre!=null)
		        {
		        	if(lado==0)
		        		padres.add(nuevoPadre.getHijoIzq());
		        	else if (lado==1)
		        		padres.add(nuevoPadre.getHijoDer());
		        }
		        
		        linea = br.readLine();
	        }
	        grafico.repaint();
	        
	    } 
		catch (IOException e)
		{
	        e.printStackTrace();
	    }
		
	}

}
