package seldefen;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.util.LinkedList;

import javax.swing.JPanel;

import mitevel.Arrndssr;

/**
 * Panel that plots each Y series against the first X series, auto-scaled to fit, with optional
 * coloured background bands; it sits inside the panel returned by getGraphique().
 */
public class IGGraphique extends JPanel
{
//DIMENSIONS ET POSITIONS X ET Y
//Dimension du conteneur
private double _dLargeurThis, _dHauteurThis;
//Dimension du graphique
private double _dLargeurGraphique, _dHauteurGraphique;
//Position du centre du conteneur
private double _xCentreThis, _yCentreThis;
//Position x et y de l'origine de la courbe
private double _xOrigCourbe, _yOrigCourbe;
//Position x et y de l'origine du graphique
private double _xOrigGraphique, _yOrigGraphique;
//Ordonnees et abscisses maximales et minimales de la courbe
	private double _yMax, _yMin, _xMax, _xMin;
//FACTEUR D'ECHELLE
//Facteur d'echelle
private double _fx, _fy;
//Pas de la grille
private int _yPasGrille;
	private int _xPasGrille;
	LinkedList[]	_tabListesX;
	LinkedList[]	_tabListesY;
//Couleur des courbes et fond du graphe par morceaux
	Color[]			_tabCouleursCourbes;
	LinkedList      _llCouleurFondParMorceau;
	boolean			_booTracerCourbes;
//Parametres pour eviter l'autofit de xmin, xmax, ymin, ymax
private boolean _booXMinFixe;
private boolean _booXMaxFixe;
private boolean _booYMinFixe;
private boolean _booYMaxFixe;
//Titres et couleurs des legendes
	private	String[]  _tabTitreLegendes;
	private Color []  _tabCouleursLegendes;
	private boolean   _booCourbes; 
//JPanel contenant les options et le graphe
	private	GridLayout  _gltLegendes     = new GridLayout();
	private JPanel	    _jpLegendes      = new JPanel(_gltLegendes);
	private JPanel	    _jpTitreLegendes = new JPanel(new GridLayout(2,1));
	private JPanel      _jpGraphique     = new JPanel(new BorderLayout());
	private boolean		_booPartieEntiere_x;
private Arrndssr _arrondisseur = new Arrndssr();
	//COULEURS
private Color _couleurFond = Color.white;


//Constructeur
public IGGraphique() 
{
	_jpTitreLegendes.setBackground(Color.white);
	_jpLegendes     .setBackground(Color.white);
	_jpGraphique    .add(_jpTitreLegendes, BorderLayout.NORTH);
	// This panel is placed inside _jpGraphique, so callers should add getGraphique() to their
	// layout rather than this panel.
	_jpGraphique    .add(this, BorderLayout.CENTER);

}//Constructeur

public void paint(Graphics g)
{
	// Must run before the limit computations below, because the scale factors divide the graph
	// size, which stays zero until the first paint.
	this._initialiserGraphique(g);
	
	this.setNettoyerDessin(g);
	
//DESSINER LES COURBES
TRACE:
	{
			if(this._tabListesX != null)
			{
				this.setFixerLimitesAutoX(_tabListesX);
			}
			
			if(this._tabListesY != null)
			{
				this.setFixerLimitesAutoY(_tabListesY); 
			}
		
			if(this._tabListesX != null)
			{
				_dessinerFondParMorceau(g, _tabListesX[0]);
			}
			
		if(this._tabCouleursCourbes != null && this._tabListesX != null && this._tabListesY != null)
		{
			for(int i = 0; i < _tabListesY.length; i++)
			{
				// Every Y series shares _tabListesX[0] as abscissa, so each needs at least as many
				// values as it has; _tabCouleursCourbes needs one colour per Y series.
				_dessinerCourbes(g, _tabListesX[0], _tabListesY[i], _tabCouleursCourbes[i]);
			}
		}
		else break TRACE;
	}//fin de trace
}//paint

public JPanel getGraphique()
{
	return this._jpGraphique;
}

public void set_tabListesX(LinkedList[] listesX)
{
	_tabListesX = listesX;
	this.setFixerLimitesAutoX(_tabListesX);
}

public void set_tabListesY(LinkedList[] listesY)
{
	_tabListesY = listesY;
	this.setFixerLimitesAutoY(_tabListesY);
}

	public void set_tabCouleursCourbes(Color[] couleursCourbes)
	{
		_tabCouleursCourbes = couleursCourbes;
	}
	
	public void set_llCouleurFondParMorceau(LinkedList llCouleurComposantsParoi)
	{
		_llCouleurFondParMorceau = llCouleurComposantsParoi;
	}
	
	
//METHODE SETFIXERXMIN
public void setFixerXmin(double x, boolean boo)
{
	_xMin = x;
	_booXMinFixe = boo;
}//setFixerXmin

public void setFixerXmax(double x, boolean boo)
{
	_xMax = x;
	_booXMaxFixe = boo;
}//setFixerXmax

public void setFixerYmin(double y, boolean boo)
{
	_yMin = y;
	_booYMinFixe = boo;
}//setFixerYmin

public void setFixerYmax(double y, boolean boo)
{
	_yMax = y;
	_booYMaxFixe = boo;
}//setFixerYmax

public void setFixerYNombreIntervalles(int nombreIntervalles)
{
	_yPasGrille = nombreIntervalles;
}//setFixerYNombreIntervalles

//METHODE setFixerLimitesAutoX
public void setFixerLimitesAutoX(LinkedList[] xTabSeries) 
{
	for (int i = 0; i < xTabSeries.length; i++) 
	{
		double x = 0;
		double xMinSerie = 0;
		double xMaxSerie = 0;
		for (int k =0; k < xTabSeries[i].size(); k++) 
		{
			// Elements must be Double; any other type throws ClassCastException.
			x = ((Double)xTabSeries[i].get(k)).doubleValue();
			if (k==0) 
			{
				xMinSerie = x;
				xMaxSerie = x;
			}
			if (x > xMaxSerie) 
			{
				xMaxSerie=x;
			}
			if (x < xMinSerie) 
			{
				xMinSerie=x;
			}
		}
		// The first series seeds the global limits and later series can only widen them. An empty
		// series leaves its own min and max at 0. A limit fixed by setFixerXmin and the others is
		// left alone.
		if (i==0) 
		{
			_xMin = _booXMinFixe ? _xMin : xMinSerie;
			_xMax = _booXMaxFixe ? _xMax : xMaxSerie;
		}
		if (!_booXMinFixe && xMinSerie  < _xMin) 
		{
			_xMin = xMinSerie;
		}
		if (!_booXMaxFixe && xMaxSerie > _xMax) 
		{
			_xMax = xMaxSerie;
		}
		
		this._calculerFacteurEchelleX();
		this._calerCourbeEnX();
	}
}//setFixerLimitesAutoX
	
//METHODE setFixerLimitesAutoY
public void setFixerLimitesAutoY(LinkedList[] yTabSeries) 
{
	for (int i = 0; i< yTabSeries.length; i++) 
	{
		double y = 0;
		double yMinSerie = 0;
		double yMaxSerie = 0;
		for (int k =0; k < yTabSeries[i].size(); k++) 
		{
			y = ((Double)yTabSeries[i].get(k)).doubleValue();
			
			if (k==0) 
			{
				yMinSerie =y;
				yMaxSerie = y;
			}
			if (y > yMaxSerie) 
			{
				yMaxSerie=y;
			}
			if (y < yMinSerie) 
			{
				yMinSerie=y;
			}
		}
		if (i==0) 
		{
			_yMin = _booYMinFixe ? _yMin : yMinSerie;
			_yMax = _booYMaxFixe ? _yMax : yMaxSerie;
		}
		if (!_booYMinFixe && yMinSerie < _yMin) 
		{
			_yMin = yMinSerie;
		}
		if (!_booYMaxFixe && yMaxSerie > _yMax) 
		{
			_yMax = yMaxSerie;
		}

		this._calculerFacteurEchelleY();
		this._calerCourbeEnY();
	}
}//setFixerLimitesAutoY

//METHODE initialiser
private void _initialiserGraphique(Graphics g) 
{
_dLargeurThis = getSize().getWidth();
_dHauteurThis = getSize().getHeight();

_xCentreThis = _dLargeurThis / 2;
_yCentreThis = _dHauteurThis / 2;

// The graph fills 80% of the panel, centred, leaving a 10% margin on each side. For example, a
// width of 500 gives 400, starting at x = 50.
_dLargeurGraphique = _dLargeurThis * 0.8;
_dHauteurGraphique = _dHauteurThis * 0.8;

_xOrigGraphique = _xCentreThis - _dLargeurGraphique / 2;
_yOrigGraphique = _yCentreThis - _dHauteurGraphique / 2;
}//initialiser

//METHODE nettoyerDessin
public void setNettoyerDessin(Graphics g) 
{
	g.clearRect(0,0,(int)_dLargeurThis,(int)_dHauteurThis);
	g.setColor(_couleurFond);
	g.fillRect(0,0,(int)_dLargeurThis,(int)_dHauteurThis);
}//nettoyerDessin

//METHODE DESSINER LES COURBES
private void _dessinerCourbes(Graphics g, LinkedList llX, LinkedList llY, Color couleurCourbe) 
{
	double xo = 0, yo = 0, xf = 0, yf = 0;
	// Number of segments; an empty list gives -1 and nothing is drawn.
	int iteration = llX.size()-1;
			       
	for (int i = 0; i < iteration; i++) 
	{
		xo = _xOrigCourbe + ((Double)llX.get(i)).doubleValue() * _fx;
		yo = _yOrigCourbe    + ((Double)llY.get(i)).doubleValue() * _fy;
		// Screen y grows downward, so mirror about the graph's middle. For example, with
		// _yOrigGraphique 10 and height 80, the value _yMin first maps to 10, then flips to
		// 2*10+80-10 = 90, the bottom edge.
		yo = 2 * _yOrigGraphique + _dHauteurGraphique - yo;
               
		xf = _xOrigCourbe    + ((Double)llX.get(i+1)).doubleValue() * _fx;
		yf = _yOrigCourbe    + ((Double)llY.get(i+1)).doubleValue() * _fy;
		yf = 2 * _yOrigGraphique + _dHauteurGraphique - yf;
               
		g.setColor(couleurCourbe);
		g.drawLine((int)xo,(int)yo,(int)xf,(int)yf);
		
		g.setColor(Color.gray);
		
		//AFFICHER UNE FRONTIERE POUR LES DIFFERENTS MATERIAUX
		if(i != 0 && i != iteration-1)
		{
			g.drawLine((int)xo, (int)this._yOrigGraphique                  , (int)xo, (int)(this._yOrigGraphique + this._dHauteurGraphique));
			
			g.drawLine((int)xf, (int)this._yOrigGraphique                  , (int)xf, (int)(this._yOrigGraphique + this._dHauteurGraphique));
		}
		
		//TITRE DU GRAPHIQUE
		g.setColor(Color.black);
		g.drawString("Intérieur", 5, 20);
		g.drawString("Extérieur", (int)_dLargeurThis-65, 20);
	}//for

}//dessinerCourbes

/////////////////////
//METHODES PRIVEES 
/////////////////////
private void _dessinerFondParMorceau(Graphics g, LinkedList llX) 
{
	double xo = 0, yo = 0, xf = 0, yf = 0;
	int iteration = llX.size()-1;
	
	for (int i = 0; i < iteration; i++) 
	{
		xo = _xOrigCourbe + ((Double)llX.get(i)).doubleValue() * _fx;
		yo = 2 * _yOrigGraphique + _dHauteurGraphique - yo;
		
		xf = _xOrigCourbe + ((Double)llX.get(i+1)).doubleValue() * _fx;
		yf = 2 * _yOrigGraphique + _dHauteurGraphique - yf;
		
		if(_llCouleurFondParMorceau != null && ! _llCouleurFondParMorceau.isEmpty())
		{
			// One colour per segment, so the list needs at least llX.size()-1 entries.
			g.setColor((Color)_llCouleurFondParMorceau.get(i));
			
			//Largeur du morceau entre xo et xf
			g.fillRect((int)xo, (int)_yOrigGraphique, (int)xf - (int)xo, (int)(_dHauteurGraphique));
		}
	}//FIN DE LA BOUCLE
}//dessinerFondParMorceau




//METHODE CALCULERFACTEUR
private void _calculerFacteurEchelleX() 
{
	// Pixels per unit. If _xMax equals _xMin the factor is 0, so every point falls on _xMin's edge.
	_fx = (_xMax == _xMin) ? 0 : (_dLargeurGraphique) / (_xMax - _xMin);
}//_calculerFacteur

//METHODE CALCULERFACTEUR
private void _calculerFacteurEchelleY() 
{
_fy = (_yMax == _yMin) ? 0 : (_dHauteurGraphique) / (_yMax - _yMin);
}//_calculerFacteurY

//METHODE CALERCOURBE
private void _calerCourbeEnX() 
{
	// Places _xMin at the left edge. For example, with origin 40, width 320 and x from 2 to 10, fx
	// is 40, so this gives -40 and x = 2 maps to 40.
	_xOrigCourbe = _xOrigGraphique - _xMin * _fx;
}//_calerCourbeX

//METHODE CALERCOURBE
private void _calerCourbeEnY() 
{
_yOrigCourbe = _yOrigGraphique - _yMin * _fy;
}//_calerCourbeY

}//IGGraphique
