package seldefen;

import java.awt.Color;

import javax.swing.JTextField;

/**
 * Checks whether typed text parses as a double and remembers the result of the last field check,
 * which isAccordSaisie reports.
 */
public class AusculteurSaisie
{
	private Color _couleurManque;

	private boolean _booSaisieValidee;

	double valeur;

	/* constructeur */
	public AusculteurSaisie() {
		_couleurManque = new Color (255, 235, 235);
		// Starts as accepted, so isAccordSaisie returns true before any field has been checked.
		_booSaisieValidee = true;
	}


	/** Contrôle si une 'String' correspond à un 'double'
	 * correct.
	 * 
	 * @param texte : String qui pourrait (NE PAS) correspondre à un double
	 * @return vrai si la saisie est un double correct
	 */
	public boolean _ausculterSaisieDouble (String texte) {
		
		if (texte.equals("")|texte == null){
			return false;
		}
		else if (! (texte.equals("")) & (texte != null)) {
			try {
					// Double.parseDouble also accepts surrounding whitespace, exponents such as
					// "1e3", "NaN" and "Infinity", so all of these count as correct here.
					valeur = Double.parseDouble(texte);
					return true;
			}
			catch (Exception ex) {
				return false;
			}
		}
		return false;
	}
	

	
	
	/** Contrôle si une 'String' correspond à un 'double'
	 * correct. Modifie le TextField ce ces Erreurs de Saisie.
	 * 
	 * @param texte : String qui pourrait (NE PAS) correspondre à un double
	 * @param jtf : le champ de saisie visible
	 */
	public void _ausculterSaisieDouble (String texte, JTextField jtf) {
		// Marquage si rien n'a été saisi
		if (texte.equals("")|texte == null){
			jtf.setBackground(Color.white);
			jtf.setForeground(Color.black);
			// An empty field keeps neutral colours, not red, but still counts as not accepted.
			_booSaisieValidee = false;
		}
		else if (! (texte.equals("")) & (texte != null)) {
			//Ausculter 
			try{
				// The parsed number stays in valeur as a side effect.
				valeur = Double.parseDouble(texte);
					jtf.setBackground(Color.white);
					jtf.setForeground(Color.black);
					_booSaisieValidee = true;
				}
			catch(Exception ex) {
				//Marquer le champ s'il existe une erreur
					jtf.setBackground(new Color (255, 100, 100) );
					jtf.setForeground(Color.white);
					_booSaisieValidee = false;
				}
		}
	}
	
	
	
	/** 
	 * @return valeur de vérité quant à la conformité de la derniere saisie.
	 */
	public boolean isAccordSaisie() {
		return _booSaisieValidee;
	}
}
