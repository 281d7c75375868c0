package seldefen;

import java.awt.Color;
import java.util.LinkedList;

import mitevel.Arrndssr;

public class Paroi
{
	private LinkedList	_llMateriaux =						new LinkedList<Object>();
	private LinkedList	_llResistancesSuperficielles =		new LinkedList<Object>();
	private LinkedList	_llTauxRthParoi =					new LinkedList<Object>();
	private LinkedList	_llTauxRvapParoi =					new LinkedList<Object>();

	// _llTInterfaces contient toutes les temperatures en paroi,
	// du cote int jusqu'au cote ext et des resistances sups. incluses
	private double		_U;
	private double		_Rth;
	private double		_Permeance;
	private double		_Tint;
	private double		_Text;
	private double		_deltaT;
	private double		_HRint;
	private double		_HRext;
	private double		_PVint;
	private double		_PVext;
	private double		_deltaPV;

	private LinkedList	_llTInterfaces =					new LinkedList<Object>();
	private LinkedList	_llPV =								new LinkedList<Object>();
	private LinkedList	_llPVS =							new LinkedList<Object>();
	private LinkedList	_llEnergieStockee =					new LinkedList<Object>();
	private LinkedList	_llEpaisseursCumulees =				new LinkedList<Object>();
	private LinkedList	_llCouleursComposants =				new LinkedList<Object>();

	private PVS			_calculateurPVS =					new PVS();
	private PV			_calculateurPV =					new PV();

	private double		_fluxChaleur;
	private double		_fluxVapeur;
	private double		_energieStockee;
	private double		_masseSurfacique;

	private Arrndssr	_arrondisseur =						new Arrndssr();


	public void				set_Tint( double _Tint )
							{
								this._Tint = _Tint;
							}

	public double			get_Tint()
							{
								return _Tint;
							}

	public void				set_Text( double _Text )
							{
								this._Text = _Text;
							}

	public double			get_Text()
							{
								return _Text;
							}

	public void				set_HRint( double _HRint )
							{
								this._HRint = _HRint;
							}

	public double			get_HRint()
							{
								return _HRint;
							}

	public void				set_HRext( double _HRext )
							{
								this._HRext = _HRext;
							}

	public double			get_HRext()
							{
								return _HRext;
							}

	public void				calculer()
							{
								// _Tint, _Text, _HRint et _HRext sont renseignes plus haut
								// (accesseurs en ecriture) en tant que "donnees d'entree"
								// (conditions limites sur les surfaces exterieures)

								_calculerU();
								_calculerPVS();
								_calculerPermeance();
								_calculerEpaisseursCumulees();

								Seldefen.$IG.get_jlUResultat().setText( String.valueOf( _arrondisseur.getDoubleArrnd( _U, 2 ) ) );
								Seldefen.$IG.get_jlRthResultat().setText( String.valueOf( _arrondisseur.getDoubleArrnd( _Rth, 3 ) ) );
								Seldefen.$IG.get_jlMasseSurfaciqueResultat().setText( String.valueOf( _arrondisseur.getIntegerArrnd(_masseSurfacique) ) );
								Seldefen.$IG.get_jlEnergieStockeeResultat().setText( String.valueOf( _arrondisseur.getIntegerArrnd(_energieStockee) ) );
								Seldefen.$IG.get_jlPermeanceResultat().setText( String.valueOf( _arrondisseur.getDoubleArrnd( _Permeance, 3 ) ) );
								Seldefen.$IG.get_jlDebitVapResultat().setText( String.valueOf( _arrondisseur.getDoubleArrnd( _fluxVapeur, 3 ) ) );
								if ( _PVint > _PVext )
								{
									Seldefen.$IG.get_jlSensVapeurResultat().setText( "\u21db" );
								}
								if ( _PVint < _PVext )
								{
									Seldefen.$IG.get_jlSensVapeurResultat().setText( "\u21da" );
								}
								if ( _PVint == _PVext )
								{
									Seldefen.$IG.get_jlSensVapeurResultat().setText( "" );
								}
								if ( _Tint > _Text )
								{
									Seldefen.$IG.get_jlSensChaleurResultat().setText( "\u21d2" );
								}
								if ( _Tint < _Text )
								{
									Seldefen.$IG.get_jlSensChaleurResultat().setText( "\u21d0" );
								}
								if ( _Tint == _Text )
								{
									Seldefen.$IG.get_jlSensChaleurResultat().setText( "" );
								}

								LinkedList	tab_llX[] = { _llEpaisseursCumulees };
								Seldefen.$IG.get_graphique().set_tabListesX( tab_llX );
								LinkedList	tab_llY[] = { _llPVS, _llPV };
								Seldefen.$IG.get_graphique().set_tabListesY( tab_llY );
								Color	tabYCouleurs[] = { Color.red, Color.green.darker() };
								Seldefen.$IG.get_graphique().set_tabCouleursCourbes( tabYCouleurs );
								Seldefen.$IG.get_graphique().set_llCouleurFondParMorceau( _llCouleursComposants );
								Seldefen.$IG.get_graphique().repaint();

								Seldefen.$IG.get_resultats().setMateriaux( _llMateriaux );
								Seldefen.$IG.get_resultats().setTemperatures( _llTInterfaces );
								Seldefen.$IG.get_resultats().setPression( _llPVS, _llPV );
								Seldefen.$IG.get_resultats().setTauxRth( _llTauxRthParoi );
								Seldefen.$IG.get_resultats().setTauxRvap( _llTauxRvapParoi );
								Seldefen.$IG.get_resultats().setEnergiesStockees( _llEnergieStockee );

							} // calculer

	public void				set_llMateriaux( LinkedList _llMateriaux )
							{
								this._llMateriaux = _llMateriaux;
							}

	public LinkedList		get_llMateriaux()
							{
								return _llMateriaux;
							}

	public void				set_llResistancesSuperficielles( LinkedList _llResistancesSuperficielles )
							{
								this._llResistancesSuperficielles = _llResistancesSuperficielles;
							}

	public LinkedList		get_llResistancesSuperficielles()
							{
								return _llResistancesSuperficielles;
							}

	public LinkedList		getTauxRthParoi()
							{
								return _llTauxRthParoi;
							}

	public LinkedList		getTauxRVapParoi()
							{
								return _llTauxRvapParoi;
							}

	private void			_calculerU()
							{
								// resistance thermique globale R :
								// somme des R des composants (le 1er element, l'air, est saute)
								// et des resistances superficielles
								_Rth = 0;
								for ( int i = 1; i < _llMateriaux.size(); i++ )
								{
									_Rth = _Rth + ( (Materiau) _llMateriaux.get(i) ).get_Rth();
								}
								for ( int j = 0; j < _llResistancesSuperficielles.size(); j++ )
								{
									_Rth = _Rth + Double.parseDouble( (String) _llResistancesSuperficielles.get(j) );
								}
								_U = 1/_Rth;
								_calculerTauxRThParoi();
								_calculerFluxChaleurSurfacique();
							} // _calculerU

	private void			_calculerPermeance()
							{
								// Permeance de la paroi P :
								// inverse de la somme des 1/P des composants (le 1er element, l'air, est saute)
								double ResistanceVap = 0;
								for ( int i = 1; i < _llMateriaux.size(); i++ )
								{
									ResistanceVap = ResistanceVap + ( 1/ ( (Materiau) _llMateriaux.get(i) ).get_P() );
								}
								_Permeance = 1/ResistanceVap;
								_calculerTauxRvapParoi();
								_calculerFluxVapeurSurfacique();
							} // _calculerPermeance

	private void			_calculerFluxVapeurSurfacique()
							{
								_fluxVapeur = _Permeance * Math.abs( _PVint - _PVext ) * 1000 * 3600;
							} // _calculerFluxVapeurSurfacique

	private void			_calculerEpaisseursCumulees()
							{
								_llEpaisseursCumulees.clear();
								_llCouleursComposants.clear();
								// ajout d'1cm a gauche et d'1cm a droite (separateurs blancs)
								double epc = 0;
								_llEpaisseursCumulees.add( epc ); // 1ere surface, a epaisseur zero
								epc = epc + 1;
								_llCouleursComposants.add( Color.white );
								_llEpaisseursCumulees.add( epc );
								for ( int i=1; i < _llMateriaux.size(); i++ )
								{
									epc = epc + ( (Materiau) _llMateriaux.get(i) ).get_epcm();
									_llEpaisseursCumulees.add( epc );
									_llCouleursComposants.add( ( (Materiau) _llMateriaux.get(i) ).get_couleur() );
								}
								epc = epc + 1;
								_llEpaisseursCumulees.add( epc ); // derniere surface
								_llCouleursComposants.add( Color.white );
							}

	private void			_calculerTauxRThParoi()
							{
								_llTauxRthParoi.clear();
								// part de chaque resistance dans la resistance totale, depuis la surface interieure jusqu'a la surface exterieure
								_llTauxRthParoi.addFirst( Double.parseDouble( (String) _llResistancesSuperficielles.get( 0 ) ) / _Rth );
								for ( int i = 1; i < _llMateriaux.size(); i++ )
								{
									_llTauxRthParoi.add( ( ( ( (Materiau) _llMateriaux.get(i) ).get_Rth() ) / _Rth ) );
								}
								_llTauxRthParoi.addLast( Double.parseDouble( (String) _llResistancesSuperficielles.get( 1 ) ) / _Rth );
								_calculerTemperaturesInterface();
							}

	private void			_calculerTauxRvapParoi()
							{
								_llTauxRvapParoi.clear();
								// part de chaque resistance a la vapeur dans la resistance totale, depuis la surface interieure jusqu'a la surface exterieure
								// l'air a une permeance infinie, sa resistance a la vapeur est donc nulle
								_llTauxRvapParoi.addFirst( 0.0 );
								for (int i = 1; i < _llMateriaux.size(); i++)
								{
									// 1/P = resistance a la vapeur
									_llTauxRvapParoi.add( ( 1 / ( ( (Materiau) _llMateriaux.get(i) ).get_P() ) / ( 1 / _Permeance ) ) );
								}
								_llTauxRvapParoi.addLast( 0.0 );
								_calculerPVInterface();
							}

	private void			_calculerDeltaT()
							{
								_deltaT = _Tint - _Text;
							}

	private void			_calculerTemperaturesInterface()
							{
								// premiere surface en partant de l'interieur, a Tint
								_calculerDeltaT();
								double	Tinterface = _Tint;
								_llTInterfaces.clear();
								for (int i = 0; i < _llTauxRthParoi.size()-1; i++)
								{
									Tinterface = Tinterface - ( _deltaT * (Double) _llTauxRthParoi.get( i ) );
									_llTInterfaces.add( Tinterface );
								}
								_llTInterfaces.addFirst( _Tint ); // ambiance interieure
								_llTInterfaces.addLast( _Text ); // ambiance exterieure
								_calculerEnergieStockee();
							}

	private void			_calculerEnergieStockee()
							{
								_llEnergieStockee.clear();
								_masseSurfacique = 0;
								_energieStockee = 0;
								// on saute l'air
								for ( int i = 1; i < _llMateriaux.size(); i++ )
								{
									double dMasseSurfacique = ( ( (Materiau) _llMateriaux.get(i) ).get_Rho() * ( (Materiau) _llMateriaux.get(i) ).get_ep() );
									// Energie absorbee
									double dEnergie = ( ( (Materiau) _llMateriaux.get(i) ).get_cv() * ( ( (Materiau) _llMateriaux.get(i) ).get_ep() ) * ( ( ( (Double) _llTInterfaces.get( i ) + ( (Double) _llTInterfaces.get( i+1 ) ) ) / 2 ) - _Text ) ) / 3600;
									_llEnergieStockee.add( dEnergie );
									// hypothese : l'energie est stockee des lors que la temperature dans la paroi y excede la temperature exterieure
									_masseSurfacique = _masseSurfacique + dMasseSurfacique;
									_energieStockee = _energieStockee + dEnergie;
								}
							}

	private void			_calculerFluxChaleurSurfacique()
							{
								_fluxChaleur = _deltaT * _U;
							}

	private void			_calculerPVS()
							{
								// premiere surface en partant de l'interieur
								// _llTInterfaces est ordonnee de l'interieur vers l'exterieur
								_llPVS.clear();
								for ( int i=0; i<_llTInterfaces.size(); i++ )
								{
									_calculateurPVS.set_TCelsius( (Double) _llTInterfaces.get( i ) );
									_llPVS.add( _calculateurPVS.get_PVS() );
								}
							}

	private void			_calculerDeltaPV()
							{
								// difference de PV entre interieur et exterieur
								_deltaPV = _PVint - _PVext;
							}

	private void			_calculerPVLimites()
							{
								// _PVint et _PVext sont calcules en fonction des HRint et ext et des pressions saturantes aux surfaces (int. et ext.)
								_calculateurPV._setPVSetHR_pourcent((Double) _llPVS.getFirst(), _HRint);
								_PVint = _calculateurPV.getPV();
								_calculateurPV._setPVSetHR_pourcent((Double) _llPVS.getLast(), _HRext);
								_PVext = _calculateurPV.getPV();
							}

	private void			_calculerPVInterface()
							{
								_calculerPVLimites();
								_calculerDeltaPV();
								// premiere surface en partant de l'interieur, a PVint
								double	PVinterface = _PVint;
								_llPV.clear();
								for ( int i=0; i<_llTauxRvapParoi.size()-1; i++ )
								{
									PVinterface = PVinterface - ( _deltaPV * (Double) _llTauxRvapParoi.get(i) );
									_llPV.add( PVinterface );
								}
								_llPV.addFirst( _PVint );
								_llPV.addLast( _PVext );
								// l'algorithme suivi ici ne prend pas en compte les masses calorifiques des materiaux et ne prend pas non plus en compte le cumul de la vapeur dans la paroi
							} // _calculerPVInterface

} // classe Paroi
